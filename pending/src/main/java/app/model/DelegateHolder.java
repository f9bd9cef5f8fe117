// The kinds of app/model/DelegateHolder.java whose screens are not in the build yet: their import
// and their cases of a(), b(Object), equals(Object) and hashCode(); each comes back with its screen.
import events.Listener;

    // a()
            case 1:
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
                return ((MeasureState) this.delegate).hashCode();
            case 2:
                return ((Listener) this.delegate).hashCode();

