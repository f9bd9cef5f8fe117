package app.guide;

import java.util.ArrayList;
import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.table.CurveTable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of GuideViewModel.updateDemoValues: the bands, loads and weight limits that
 * CurveTable computes for the movement at the current 1RM weight.
 */
public final class ValuesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * BAND_ICONS[b-1] is band b's icon. The loop below covers exactly these eight bands.
   */
  private static final int[] BAND_ICONS = {R.drawable.ic_band_1, R.drawable.ic_band_2, R.drawable.ic_band_3,
      R.drawable.ic_band_4, R.drawable.ic_band_5, R.drawable.ic_band_6, R.drawable.ic_band_7, R.drawable.ic_band_8};
  public final GuideViewModel viewModel;

  public ValuesUpdater(GuideViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ValuesUpdater(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ValuesUpdater) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    GuideViewModel viewModel = this.viewModel;
    // Null before any weight is set. The table is then computed at 0.
    Integer weight = (Integer) viewModel.weight1RM.getValue();
    // Entry 0 lists the bands to attach, 1 the measure, 2 to 6 the loads, 7 and 8 the lower and
    // upper weight limits (null while the weight is inside them).
    List values = CurveTable.INSTANCE.computeTableValues(viewModel.movementInfo, weight == null ? 0f : weight.floatValue(), 1);
    List bands = (List) values.get(0);
    ArrayList visibilities = new ArrayList(8);
    ArrayList icons = new ArrayList(8);
    for (int band = 1; band <= 8; band++) {
      // 0 and 4 are View.VISIBLE and View.INVISIBLE, so bands that are not attached keep their
      // place in the row. contains matches boxed Integers, so the bands list must hold Integer
      // values.
      visibilities.add(bands.contains(band) ? 0 : 4);
      icons.add(BAND_ICONS[band - 1]);
    }
    viewModel.units.setValue(MainActivity.sUnitSystem);
    viewModel.iconVisibilities.setValue(visibilities);
    viewModel.iconResources.setValue(icons);
    viewModel.texts.setValue(values);
    // A movement without load (third entry 0) has no weight limits.
    boolean loaded = !Integer.valueOf(0).equals(viewModel.movementInfo[2]);
    viewModel.weightMinusEnabled.setValue(loaded ? values.get(7) : null);
    viewModel.weightPlusEnabled.setValue(loaded ? values.get(8) : null);
    return Unit.INSTANCE;
  }
}
