// Kinds 1 and 2 of app/model/DelegateHolder.java: they wrap app.model.MeasureState and
// events.Listener, types the first commit does not hold, and nothing creates these kinds, so they
// cannot compile and stay here.
import events.Listener;

    // a()
            case 1:
                /**
                 * A delegate of a different type throws ClassCastException here, not when the
                 * holder is built.
                 */
                return (MeasureState) this.delegate;
            case 2:
                return (Listener) this.delegate;

    // b(Object)
            case 1:
                ((MeasureState) this.delegate).g(obj);
                return;
            case 2:
                ((Listener) this.delegate).g(obj);
                return;

    // equals(Object)
            case 1:
                /**
                 * Two holders are equal when their delegates are equal, not when they are the same
                 * holder. The other object must be both C_2 and h4.d_2.
                 */
                if ((obj instanceof C_2) && (obj instanceof h4.d_2)) {
                    return ((MeasureState) this.delegate).equals(((h4.d_2) obj).a());
                }
                return false;
            case 2:
                if ((obj instanceof C_2) && (obj instanceof h4.d_2)) {
                    return ((Listener) this.delegate).equals(((h4.d_2) obj).a());
                }
                return false;

    // hashCode()
            case 1:
                /**
                 * The hash comes from the delegate, which matches equals comparing delegates.
                 */
                return ((MeasureState) this.delegate).hashCode();
            case 2:
                return ((Listener) this.delegate).hashCode();

