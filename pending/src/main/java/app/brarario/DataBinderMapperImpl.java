// The cases of app/brarario/DataBinderMapperImpl.java whose layouts and binding classes are not in
// the build yet; each comes back into that file with its screen.
import app.databinding.SummaryItemBinding;
import app.databinding.ChipFormBinding;
import app.databinding.TabPagerBinding;
import app.databinding.FabRecyclerBinding;
import app.databinding.ListDetailBinding;
import app.databinding.DetailBinding;
import app.databinding.StatusItemBinding;
import app.databinding.ChartFormBindingImpl;
        }
        }
        // Layouts with a landscape variant have two tags, and each tag picks its own binding
        // class. The match is exact string equality, so the order of the two checks does not
        // change the result.
        // The "_0_0" suffix belongs to the layout named fragment_home_welcome_0 and its own "_0"
        // tag. It must not be confused with fragment_home_welcome, whose tag ends in a single
        // "_0".
