// The kinds of app/model/TouchListener.java whose screens are not in the build yet, inside the
// switch of onTouch; each comes back into that file with its screen.
import app.brarario.bodyTracker.Fragment;

            case 0: {
                Fragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.saveMeasurements();
                // Returning false leaves the event unconsumed, so the view still runs its own
                // click and focus handling after the save.
                return false;
            }
            case 1: {
                Fragment this$01 = this.fragment;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                this$01.saveMeasurements();
                return false;
            }
