/*
 * Maps inflated layouts to their generated data-binding classes for the androidx data binding
 * runtime. A caller's layoutId key is first translated through layoutCodes into a small local
 * code. getDataBinder then switches on that code and compares the root view's tag string to pick
 * the binding class, so one layout can yield different classes for its layout and layout-land
 * variants. getLayoutId works the other way, from a tag string back to the layout key, using
 * layoutTags. Unmapped layouts give null, and a mapped layout with a missing or unknown tag
 * throws, so the two tables and the switch must be kept in step.
 */
package app.brarario;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.DrawerNavBindingImpl;
import app.databinding.DetailBinding2;
import app.databinding.FabBinding;
import app.databinding.SettingsBinding;
import app.databinding.DetailPanelContentBinding;
import app.databinding.IconsBinding;
import app.databinding.IconsItemBinding;
import app.databinding.PagerLayoutBinding;
import app.databinding.ProgressPanelBinding;
import app.databinding.ProgressPanelAltBinding;
import app.databinding.ProgressPanelBindingImpl;
import app.databinding.ChartFormBindingImpl;
import app.databinding.UnitsSettingsBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextDetailBinding;
import app.databinding.ScrollBinding;
import app.databinding.ScrollTextBinding;
import app.databinding.TabbedScreenBinding;
import app.databinding.ListScreenContentBinding;
import app.databinding.ListPanelContentBinding;
import app.databinding.FormBinding;
import app.databinding.ItemBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.DetailListItemBinding;
import app.databinding.StatItemBinding;
import app.databinding.PanelBinding;
import app.databinding.ItemRowBinding;
import app.databinding.ItemChipBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.ChipItemBinding;
import app.databinding.LapItemBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsBinding3;
import app.databinding.DetailBinding3;
import app.databinding.ChipSelectionBinding;
import app.databinding.VersionBinding;
import app.databinding.InputFormBindingImpl;
import app.databinding.FabRecyclerBinding;
import app.databinding.ChipFormBinding;
import app.databinding.CompactChipFormBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerAltBinding;
import app.databinding.StatusItemBinding;
import app.databinding.ListDetailBinding;
import app.databinding.ListDetailAltBinding;
import app.databinding.SummaryItemBinding;
import app.databinding.CalendarFormBinding;

/**
 * Only getDataBinder(View...) builds bindings; the array overload just checks the tag and yields
 * null, and collectDependencies adds the base-adapters mapper alongside this one. Adding a layout
 * means touching four places: a new LAYOUT_ code, its layoutCodes entry, a switch case, and one
 * layoutTags entry per tag variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 40 with no repeats and are used only as layoutCodes values and
   * switch labels. They must stay above zero, because SparseIntArray.get returns 0 for an absent
   * key and getDataBinder treats 0 as not mapped.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_FRAGMENTBODYTRACKER = 2;
  private static final int LAYOUT_FRAGMENTBODYTRACKERINFO = 3;
  private static final int LAYOUT_FRAGMENTBODYTRACKERINFO0 = 4;
  private static final int LAYOUT_FRAGMENTBODYTRACKERINFO1 = 5;
  private static final int LAYOUT_FRAGMENTBODYTRACKERINFO2 = 6;
  private static final int LAYOUT_FRAGMENTBODYTRACKERINFO3 = 7;
  private static final int LAYOUT_FRAGMENTCREATEWORKOUTS = 8;
  private static final int LAYOUT_FRAGMENTCREATEWORKOUTSACTION = 9;








  private static final int LAYOUT_FRAGMENTFAQ = 10;
  private static final int LAYOUT_FRAGMENTGUIDEOFMOVEMENTS = 11;
  private static final int LAYOUT_FRAGMENTGUIDEOFMOVEMENTSMUSCLES = 12;

  private static final int LAYOUT_FRAGMENTHISTORY = 13;
  private static final int LAYOUT_FRAGMENTHISTORYACTIONBODYTRACKER = 14;

  private static final int LAYOUT_FRAGMENTHISTORYACTIONWORKOUT = 15;
  private static final int LAYOUT_FRAGMENTHISTORYBODYTRACKER = 16;
  private static final int LAYOUT_FRAGMENTHISTORYWORKOUT = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;
  private static final int LAYOUT_FRAGMENTHOMEWELCOME = 19;
  private static final int LAYOUT_FRAGMENTHOMEWELCOME0 = 20;
  private static final int LAYOUT_FRAGMENTSETTINGSAPPINFO = 21;
  private static final int LAYOUT_FRAGMENTSETTINGSBACKUP = 22;
  private static final int LAYOUT_FRAGMENTSETTINGSPERSONALIZEBANDS = 23;
  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 24;







  /**
   * The custom-routine item codes take 31 to 34 although they are declared before 25 to 30. Only
   * distinctness matters, since every use goes through the constant names and never through their
   * order or arithmetic.
   */
  private static final int LAYOUT_ITEMCUSTOMROUTINES = 31;
  private static final int LAYOUT_ITEMCUSTOMROUTINESDAY = 32;
  private static final int LAYOUT_ITEMCUSTOMROUTINESEXERCISE = 33;
  private static final int LAYOUT_ITEMCUSTOMROUTINESTEMPLATES = 34;






  private static final int LAYOUT_FRAGMENTWORKOUTINFO = 25;
  private static final int LAYOUT_FRAGMENTWORKOUTINFO0 = 26;
  private static final int LAYOUT_FRAGMENTWORKOUTSELECTION = 27;
  private static final int LAYOUT_FRAGMENTWORKOUTSELECTIONDAY = 28;
  private static final int LAYOUT_ITEMWORKOUTMOVEMENT = 39;






  private static final int LAYOUT_FRAGMENTWORKOUTTRAINING = 29;
  private static final int LAYOUT_FRAGMENTWORKOUTWRAPUP = 30;
  private static final int LAYOUT_ITEMHISTORYABOUTEXERCISES = 35;
  private static final int LAYOUT_ITEMHISTORYBODYTRACKER = 36;
  private static final int LAYOUT_ITEMHISTORYWORKOUT = 37;
  private static final int LAYOUT_ITEMHISTORYWORKOUTEXERCISES = 38;



  /**
   * 40 is the largest code and the 40th distinct one, so every code from 1 to 40 is used exactly
   * once.
   */
  private static final int LAYOUT_ITEMWORKOUTROUTINE = 40;

  /**
   * Translates a layoutId key into its local code. The initial capacity of 40 equals the number of
   * puts in the static block below, so the array does not need to grow while it is filled. Because
   * the field is static, every instance of the mapper shares it.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(40);

  static {
    // Each of the 40 layouts is put once, and put order has no effect because the layoutId key
    // alone determines the code. A layout left out here never reaches the switch, since
    // getDataBinder returns null before it looks at the tag.
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.fragment_body_tracker, LAYOUT_FRAGMENTBODYTRACKER);
    layoutCodes.put(R.layout.fragment_body_tracker_info, LAYOUT_FRAGMENTBODYTRACKERINFO);
    layoutCodes.put(R.layout.fragment_body_tracker_info_0, LAYOUT_FRAGMENTBODYTRACKERINFO0);
    layoutCodes.put(R.layout.fragment_body_tracker_info_1, LAYOUT_FRAGMENTBODYTRACKERINFO1);
    layoutCodes.put(R.layout.fragment_body_tracker_info_2, LAYOUT_FRAGMENTBODYTRACKERINFO2);
    layoutCodes.put(R.layout.fragment_body_tracker_info_3, LAYOUT_FRAGMENTBODYTRACKERINFO3);
    layoutCodes.put(R.layout.fragment_create_workouts, LAYOUT_FRAGMENTCREATEWORKOUTS);
    layoutCodes.put(R.layout.fragment_create_workouts_action, LAYOUT_FRAGMENTCREATEWORKOUTSACTION);
    layoutCodes.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    layoutCodes.put(R.layout.fragment_guide_of_movements, LAYOUT_FRAGMENTGUIDEOFMOVEMENTS);
    layoutCodes.put(R.layout.fragment_guide_of_movements_muscles, LAYOUT_FRAGMENTGUIDEOFMOVEMENTSMUSCLES);
    layoutCodes.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    layoutCodes.put(R.layout.fragment_history_action_body_tracker, LAYOUT_FRAGMENTHISTORYACTIONBODYTRACKER);
    layoutCodes.put(R.layout.fragment_history_action_workout, LAYOUT_FRAGMENTHISTORYACTIONWORKOUT);
    layoutCodes.put(R.layout.fragment_history_body_tracker, LAYOUT_FRAGMENTHISTORYBODYTRACKER);
    layoutCodes.put(R.layout.fragment_history_workout, LAYOUT_FRAGMENTHISTORYWORKOUT);
    layoutCodes.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutCodes.put(R.layout.fragment_home_welcome, LAYOUT_FRAGMENTHOMEWELCOME);
    layoutCodes.put(R.layout.fragment_home_welcome_0, LAYOUT_FRAGMENTHOMEWELCOME0);
    layoutCodes.put(R.layout.fragment_settings_app_info, LAYOUT_FRAGMENTSETTINGSAPPINFO);
    layoutCodes.put(R.layout.fragment_settings_backup, LAYOUT_FRAGMENTSETTINGSBACKUP);
    layoutCodes.put(R.layout.fragment_settings_personalize_bands, LAYOUT_FRAGMENTSETTINGSPERSONALIZEBANDS);
    layoutCodes.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    layoutCodes.put(R.layout.fragment_workout_training, LAYOUT_FRAGMENTWORKOUTTRAINING);
    layoutCodes.put(R.layout.fragment_workout_wrapup, LAYOUT_FRAGMENTWORKOUTWRAPUP);
    layoutCodes.put(R.layout.item_custom_routines, LAYOUT_ITEMCUSTOMROUTINES);
    layoutCodes.put(R.layout.item_custom_routines_day, LAYOUT_ITEMCUSTOMROUTINESDAY);
    layoutCodes.put(R.layout.item_custom_routines_exercise, LAYOUT_ITEMCUSTOMROUTINESEXERCISE);
    layoutCodes.put(R.layout.item_custom_routines_templates, LAYOUT_ITEMCUSTOMROUTINESTEMPLATES);
    layoutCodes.put(R.layout.item_history_about_exercises, LAYOUT_ITEMHISTORYABOUTEXERCISES);
    layoutCodes.put(R.layout.item_history_body_tracker, LAYOUT_ITEMHISTORYBODYTRACKER);
    layoutCodes.put(R.layout.item_history_workout, LAYOUT_ITEMHISTORYWORKOUT);
    layoutCodes.put(R.layout.item_history_workout_exercises, LAYOUT_ITEMHISTORYWORKOUTEXERCISES);
    // item_workout_routine (40) is put between workout selection (27) and selection_day (28); like
    // every other out-of-order put here, this has no effect on lookups.
    layoutCodes.put(R.layout.fragment_workout_info, LAYOUT_FRAGMENTWORKOUTINFO);
    layoutCodes.put(R.layout.fragment_workout_info_0, LAYOUT_FRAGMENTWORKOUTINFO0);
    layoutCodes.put(R.layout.fragment_workout_selection, LAYOUT_FRAGMENTWORKOUTSELECTION);
    layoutCodes.put(R.layout.item_workout_routine, LAYOUT_ITEMWORKOUTROUTINE);
    layoutCodes.put(R.layout.fragment_workout_selection_day, LAYOUT_FRAGMENTWORKOUTSELECTIONDAY);
    layoutCodes.put(R.layout.item_workout_movement, LAYOUT_ITEMWORKOUTMOVEMENT);
  }

  /**
   * Returns the other mappers the runtime should also consult, here a single base-adapters mapper
   * from the androidx data binding library. A new list is built on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view: the layoutId key selects a case, and within it
   * the view's tag selects the binding class. The component argument is not read. Worked example:
   * for R.layout.fragment_home with tag "layout-land/fragment_home_0", layoutCodes gives 18, case
   * LAYOUT_FRAGMENTHOME runs, and a SettingsBinding is returned. With tag
   * "layout/fragment_home_0", the same case returns DetailPanelContentBinding instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a key that was never put, SparseIntArray.get yields 0 rather than throwing, and the next
    // check relies on that.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive codes are mapped layouts. A 0 skips the tag check and the switch and falls
    // through to the null at the end, so unknown layouts return null instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views of unmapped layouts
      // may carry no tag at all.
      Object tag = view.getTag();
      // A mapped layout must carry a root tag; without one this throws a plain RuntimeException.
      // That is distinct from the IllegalArgumentException used when a tag is present but
      // unrecognised.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 40 has a case, and each case either returns a binding or throws. For
      // a mapped layout, control therefore never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so a tag that is not a String just compares
          // false and reaches the throw below, rather than causing a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new DrawerNavBindingImpl(view);
          }
          // The received tag is appended to the message, so the exception shows which tag failed
          // to match.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The tag prefix names the resource folder of the inflated variant: layout-land yields
        // ChartFormBindingImpl and layout yields UnitsSettingsBinding. The caller therefore gets a
        // different class depending on which variant was inflated. The two tags cannot both match,
        // so the order of the checks does not change the result.
        case  LAYOUT_FRAGMENTBODYTRACKER: {
          if ("layout-land/fragment_body_tracker_0".equals(tag)) {
            return new ChartFormBindingImpl(view);
          }
          if ("layout/fragment_body_tracker_0".equals(tag)) {
            return new UnitsSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYTRACKERINFO: {
          if ("layout/fragment_body_tracker_info_0".equals(tag)) {
            return new TabPagerBinding3(view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_tracker_info is invalid. Received: " + tag);
        }
        // This layout's name already ends in _0, so its expected tag ends in _0_0. The extra _0 is
        // the same suffix every tag in this switch carries after the layout name.
        case  LAYOUT_FRAGMENTBODYTRACKERINFO0: {
          if ("layout/fragment_body_tracker_info_0_0".equals(tag)) {
            return new ImageTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_tracker_info_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYTRACKERINFO1: {
          if ("layout/fragment_body_tracker_info_1_0".equals(tag)) {
            return new ImageTextDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_tracker_info_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYTRACKERINFO2: {
          if ("layout/fragment_body_tracker_info_2_0".equals(tag)) {
            return new ScrollBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_tracker_info_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYTRACKERINFO3: {
          if ("layout/fragment_body_tracker_info_3_0".equals(tag)) {
            return new ScrollTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_tracker_info_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEWORKOUTS: {
          if ("layout/fragment_create_workouts_0".equals(tag)) {
            return new PanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEWORKOUTSACTION: {
          if ("layout/fragment_create_workouts_action_0".equals(tag)) {
            return new DetailScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_workouts_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new DetailBinding3(view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        // Here the portrait tag is tested first and maps to SettingsBinding2, and the landscape
        // tag maps to SettingsBinding3. The order of the two tests varies between cases, but only
        // an exact match returns.
        case  LAYOUT_FRAGMENTGUIDEOFMOVEMENTS: {
          if ("layout/fragment_guide_of_movements_0".equals(tag)) {
            return new SettingsBinding2(view);
          }
          if ("layout-land/fragment_guide_of_movements_0".equals(tag)) {
            return new SettingsBinding3(view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_of_movements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEOFMOVEMENTSMUSCLES: {
          if ("layout/fragment_guide_of_movements_muscles_0".equals(tag)) {
            return new ChipSelectionBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_of_movements_muscles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new TabbedScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYACTIONBODYTRACKER: {
          if ("layout/fragment_history_action_body_tracker_0".equals(tag)) {
            return new CalendarFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_action_body_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYACTIONWORKOUT: {
          if ("layout/fragment_history_action_workout_0".equals(tag)) {
            return new FormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_action_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYBODYTRACKER: {
          if ("layout/fragment_history_body_tracker_0".equals(tag)) {
            return new ListScreenContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_body_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYWORKOUT: {
          if ("layout/fragment_history_workout_0".equals(tag)) {
            return new ListPanelContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_workout is invalid. Received: " + tag);
        }
        // Both fragment_home tags are also registered in layoutTags, so getLayoutId maps either
        // one back to the same layout key that led to this case.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-land/fragment_home_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new DetailPanelContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWELCOME: {
          if ("layout/fragment_home_welcome_0".equals(tag)) {
            return new PagerLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_welcome is invalid. Received: " + tag);
        }
        // Another layout whose name ends in _0. Both variants keep the _0_0 ending and differ only
        // in the folder prefix, giving IconsBinding for landscape and IconsItemBinding otherwise.
        case  LAYOUT_FRAGMENTHOMEWELCOME0: {
          if ("layout-land/fragment_home_welcome_0_0".equals(tag)) {
            return new IconsBinding(view);
          }
          if ("layout/fragment_home_welcome_0_0".equals(tag)) {
            return new IconsItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_welcome_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSAPPINFO: {
          if ("layout/fragment_settings_app_info_0".equals(tag)) {
            return new VersionBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_app_info is invalid. Received: " + tag);
        }
        // ProgressPanelAltBinding serves the landscape tag and ProgressPanelBinding the portrait
        // one. fragment_subscription below uses a third class, ProgressPanelBindingImpl, for its
        // single tag.
        case  LAYOUT_FRAGMENTSETTINGSBACKUP: {
          if ("layout-land/fragment_settings_backup_0".equals(tag)) {
            return new ProgressPanelAltBinding(view);
          }
          if ("layout/fragment_settings_backup_0".equals(tag)) {
            return new ProgressPanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSPERSONALIZEBANDS: {
          if ("layout/fragment_settings_personalize_bands_0".equals(tag)) {
            return new InputFormBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_personalize_bands is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new ProgressPanelBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        // This is the only two-tag case whose branches return the same class. Both tests are still
        // needed so that any other tag reaches the throw.
        case  LAYOUT_FRAGMENTWORKOUTTRAINING: {
          if ("layout-land/fragment_workout_training_0".equals(tag)) {
            return new DetailBinding2(view);
          }
          // The portrait layout has the same slots, so DetailBinding2 binds it too.
          if ("layout/fragment_workout_training_0".equals(tag)) {
            return new DetailBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_training is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTWRAPUP: {
          if ("layout/fragment_workout_wrapup_0".equals(tag)) {
            return new FabBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_wrapup is invalid. Received: " + tag);
        }
        // The item layouts each accept only a portrait tag, so a landscape-tagged root for one of
        // them would throw here.
        case  LAYOUT_ITEMCUSTOMROUTINES: {
          if ("layout/item_custom_routines_0".equals(tag)) {
            return new ItemRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_custom_routines is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMROUTINESDAY: {
          if ("layout/item_custom_routines_day_0".equals(tag)) {
            return new ChipItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_custom_routines_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMROUTINESEXERCISE: {
          if ("layout/item_custom_routines_exercise_0".equals(tag)) {
            return new LapItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_custom_routines_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMROUTINESTEMPLATES: {
          if ("layout/item_custom_routines_templates_0".equals(tag)) {
            return new ItemChipBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_custom_routines_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYABOUTEXERCISES: {
          if ("layout/item_history_about_exercises_0".equals(tag)) {
            return new ItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_history_about_exercises is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYBODYTRACKER: {
          if ("layout/item_history_body_tracker_0".equals(tag)) {
            return new HistoryItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_history_body_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYWORKOUT: {
          if ("layout/item_history_workout_0".equals(tag)) {
            return new DetailListItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_history_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYWORKOUTEXERCISES: {
          if ("layout/item_history_workout_exercises_0".equals(tag)) {
            return new StatItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_history_workout_exercises is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTINFO: {
          if ("layout/fragment_workout_info_0".equals(tag)) {
            return new TabPagerBinding(view);
          }
          if ("layout-land/fragment_workout_info_0".equals(tag)) {
            return new TabPagerAltBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_info is invalid. Received: " + tag);
        }
        // The nested info layout follows the same split as its parent, with ChipFormBinding for
        // portrait and CompactChipFormBinding for landscape.
        case  LAYOUT_FRAGMENTWORKOUTINFO0: {
          if ("layout/fragment_workout_info_0_0".equals(tag)) {
            return new ChipFormBinding(view);
          }
          if ("layout-land/fragment_workout_info_0_0".equals(tag)) {
            return new CompactChipFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_info_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTSELECTION: {
          if ("layout/fragment_workout_selection_0".equals(tag)) {
            return new FabRecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTROUTINE: {
          if ("layout/item_workout_routine_0".equals(tag)) {
            return new StatusItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_workout_routine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTSELECTIONDAY: {
          if ("layout/fragment_workout_selection_day_0".equals(tag)) {
            return new ListDetailBinding(view);
          }
          if ("layout-land/fragment_workout_selection_day_0".equals(tag)) {
            return new ListDetailAltBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_selection_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTMOVEMENT: {
          if ("layout/item_workout_movement_0".equals(tag)) {
            return new SummaryItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_workout_movement is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes had no entry for the key, because every mapped code either
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for layouts whose root is spread across several views. Only the first view's tag is
   * checked, and only for a mapped layout. No case builds a binding here, so every call that does
   * not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // As in the single-view overload, an unmapped key (code 0) skips the tag check.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      // A mapped layout whose first view has no tag throws the same RuntimeException as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Root tags of the mapped layouts and the layout each belongs to, for getLayoutId.
   */
  private static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>();

  static {
    // Registers all 49 root tags that getDataBinder accepts, each under the layout key it belongs
    // to. Layouts with two variants appear twice, once per folder prefix, with both entries
    // mapping to the same key. A tag added to the switch without an entry here would still bind,
    // but getLayoutId could not map it back.
    layoutTags.put("layout/activity_main_0", R.layout.activity_main);
    layoutTags.put("layout/fragment_body_tracker_0", R.layout.fragment_body_tracker);
    // Example of a two-variant pair: both fragment_body_tracker tags resolve to the same layout
    // key, although getDataBinder builds different classes for them.
    layoutTags.put("layout-land/fragment_body_tracker_0", R.layout.fragment_body_tracker);
    layoutTags.put("layout/fragment_body_tracker_info_0", R.layout.fragment_body_tracker_info);
    layoutTags.put("layout/fragment_body_tracker_info_0_0", R.layout.fragment_body_tracker_info_0);
    layoutTags.put("layout/fragment_body_tracker_info_1_0", R.layout.fragment_body_tracker_info_1);
    layoutTags.put("layout/fragment_body_tracker_info_2_0", R.layout.fragment_body_tracker_info_2);
    layoutTags.put("layout/fragment_body_tracker_info_3_0", R.layout.fragment_body_tracker_info_3);
    layoutTags.put("layout/fragment_faq_0", R.layout.fragment_faq);
    layoutTags.put("layout/fragment_guide_of_movements_0", R.layout.fragment_guide_of_movements);
    layoutTags.put("layout-land/fragment_guide_of_movements_0", R.layout.fragment_guide_of_movements);
    layoutTags.put("layout/fragment_guide_of_movements_muscles_0", R.layout.fragment_guide_of_movements_muscles);
    layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
    layoutTags.put("layout-land/fragment_home_0", R.layout.fragment_home);
    layoutTags.put("layout/fragment_home_welcome_0", R.layout.fragment_home_welcome);
    // Keys keep the full _0_0 ending, so "layout/fragment_home_welcome_0_0" maps to
    // fragment_home_welcome_0, not to fragment_home_welcome.
    layoutTags.put("layout/fragment_home_welcome_0_0", R.layout.fragment_home_welcome_0);
    layoutTags.put("layout-land/fragment_home_welcome_0_0", R.layout.fragment_home_welcome_0);
    layoutTags.put("layout/fragment_settings_backup_0", R.layout.fragment_settings_backup);
    layoutTags.put("layout-land/fragment_settings_backup_0", R.layout.fragment_settings_backup);
    layoutTags.put("layout/fragment_settings_app_info_0", R.layout.fragment_settings_app_info);
    layoutTags.put("layout/fragment_settings_personalize_bands_0", R.layout.fragment_settings_personalize_bands);
    layoutTags.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
    layoutTags.put("layout/fragment_workout_training_0", R.layout.fragment_workout_training);
    layoutTags.put("layout-land/fragment_workout_training_0", R.layout.fragment_workout_training);
    layoutTags.put("layout/fragment_workout_wrapup_0", R.layout.fragment_workout_wrapup);
    layoutTags.put("layout/fragment_create_workouts_0", R.layout.fragment_create_workouts);
    layoutTags.put("layout/fragment_create_workouts_action_0", R.layout.fragment_create_workouts_action);
    layoutTags.put("layout/item_custom_routines_0", R.layout.item_custom_routines);
    layoutTags.put("layout/item_custom_routines_day_0", R.layout.item_custom_routines_day);
    layoutTags.put("layout/item_custom_routines_exercise_0", R.layout.item_custom_routines_exercise);
    layoutTags.put("layout/item_custom_routines_templates_0", R.layout.item_custom_routines_templates);
    layoutTags.put("layout/fragment_history_0", R.layout.fragment_history);
    layoutTags.put("layout/fragment_history_action_body_tracker_0", R.layout.fragment_history_action_body_tracker);
    layoutTags.put("layout/fragment_history_action_workout_0", R.layout.fragment_history_action_workout);
    layoutTags.put("layout/item_history_about_exercises_0", R.layout.item_history_about_exercises);
    layoutTags.put("layout/fragment_history_body_tracker_0", R.layout.fragment_history_body_tracker);
    layoutTags.put("layout/fragment_history_workout_0", R.layout.fragment_history_workout);
    layoutTags.put("layout/item_history_body_tracker_0", R.layout.item_history_body_tracker);
    layoutTags.put("layout/item_history_workout_0", R.layout.item_history_workout);
    layoutTags.put("layout/item_history_workout_exercises_0", R.layout.item_history_workout_exercises);
    layoutTags.put("layout/fragment_workout_info_0", R.layout.fragment_workout_info);
    layoutTags.put("layout-land/fragment_workout_info_0", R.layout.fragment_workout_info);
    layoutTags.put("layout/fragment_workout_info_0_0", R.layout.fragment_workout_info_0);
    layoutTags.put("layout-land/fragment_workout_info_0_0", R.layout.fragment_workout_info_0);
    layoutTags.put("layout/fragment_workout_selection_0", R.layout.fragment_workout_selection);
    layoutTags.put("layout/item_workout_routine_0", R.layout.item_workout_routine);
    layoutTags.put("layout/fragment_workout_selection_day_0", R.layout.fragment_workout_selection_day);
    layoutTags.put("layout-land/fragment_workout_selection_day_0", R.layout.fragment_workout_selection_day);
    layoutTags.put("layout/item_workout_movement_0", R.layout.item_workout_movement);
  }

  /**
   * Reverse lookup from a root tag string to its layout key. Null and unknown tags both return 0,
   * so callers can treat 0 as not a layout of this mapper. Example:
   * "layout-land/fragment_settings_backup_0" returns the fragment_settings_backup key, while
   * "layout/unknown_0" returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag skips the map lookup entirely. The result stays boxed so that a missing entry
    // shows up as null.
    Integer layoutId = tag == null ? null : layoutTags.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so absent entries become 0
    // before the int is returned.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Indexes BR.names with localId directly; this method does no range check of its own.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return BR.names.get(localId);
  }
}
