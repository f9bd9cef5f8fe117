// The cases of app/brarario/DataBinderMapperImpl.java whose layouts and binding classes are not in
// the build yet; each comes back into that file with its screen.
import app.databinding.CalendarFormBinding;
import app.databinding.SummaryItemBinding;
import app.databinding.ChipFormBinding;
import app.databinding.TabPagerBinding;
import app.databinding.FabRecyclerBinding;
import app.databinding.ListDetailBinding;
import app.databinding.DetailBinding;
import app.databinding.StatusItemBinding;
import app.databinding.ChartFormBindingImpl;
  private static final int LAYOUT_FRAGMENTHISTORYACTIONBODYTRACKER = 14;
    layoutCodes.put(R.layout.fragment_history_action_body_tracker, LAYOUT_FRAGMENTHISTORYACTIONBODYTRACKER);
        case  LAYOUT_FRAGMENTHISTORYACTIONBODYTRACKER: {
          if ("layout/fragment_history_action_body_tracker_0".equals(tag)) {
            return new CalendarFormBinding(view);
          }
          throw new IllegalArgumentException(Strings.appendTag(tag, "The tag for fragment_history_action_body_tracker is invalid. Received: "));
        }
        }
        }
        // Layouts with a landscape variant have two tags, and each tag picks its own binding
        // class. The match is exact string equality, so the order of the two checks does not
        // change the result.
        // The "_0_0" suffix belongs to the layout named fragment_home_welcome_0 and its own "_0"
        // tag. It must not be confused with fragment_home_welcome, whose tag ends in a single
        // "_0".
