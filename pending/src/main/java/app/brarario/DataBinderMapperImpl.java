// The cases of app/brarario/DataBinderMapperImpl.java whose layouts and binding classes are not in
// the build yet; each comes back into that file with its screen.
import app.databinding.SummaryItemBinding;
import app.databinding.SettingsBinding3;
import app.databinding.ChipFormBinding;
import app.databinding.TabPagerBinding;
import app.databinding.FabRecyclerBinding;
import app.databinding.ListDetailBinding;
import app.databinding.DetailBinding;
import app.databinding.StatusItemBinding;
import app.databinding.ChartFormBindingImpl;
import app.databinding.DetailBinding3;
  private static final int LAYOUT_FRAGMENTFAQ = 10;
    layoutCodes.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new DetailBinding3(view);
          }
          throw new IllegalArgumentException(Strings.appendTag(tag, "The tag for fragment_faq is invalid. Received: "));
        }
          if ("layout-land/fragment_guide_of_movements_0".equals(tag)) {
            return new SettingsBinding3(view);
          }
        }
        }
        }
        // Layouts with a landscape variant have two tags, and each tag picks its own binding
        // class. The match is exact string equality, so the order of the two checks does not
        // change the result.
        // Here the portrait tag is checked first, the reverse of fragment_body_tracker. Either
        // order works because at most one string can equal the tag.
        // The "_0_0" suffix belongs to the layout named fragment_home_welcome_0 and its own "_0"
        // tag. It must not be confused with fragment_home_welcome, whose tag ends in a single
        // "_0".
