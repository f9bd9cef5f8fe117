/*
 * Reacts to LiveData values for the muscles screen; the variant fixes which value type arrives and
 * what it changes on MusclesFragment. The branches title the action bar from a movement name
 * array, set the image resource, launch a MuscleListLoader coroutine for a list, tint the muscle
 * images, or add one checkable chip per id to the chip group. Branches that touch views read the
 * fragment's binding at call time and throw if it is unassigned.
 */
package app.guide;

import app.brarario.R;

import android.content.Context;
import android.widget.ImageView;

import app.brarario.guideOfMovements.MusclesFragment;

import com.google.android.material.chip.Chip;

import app.databinding.ChipListBinding;

import java.util.List;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MusclesObserver extends Lambda implements Function1 {
  public final int variant;
  public final MusclesFragment fragment;

  public MusclesObserver(MusclesFragment fragment, int variant) {
    super(1);
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    switch(this.variant) {
      case 0: {
        Integer index = (Integer)value;
        Fragment hostFragment = this.fragment;
        // getActivity returns null once the fragment is detached, and then the title is simply not
        // set. The cast assumes the host is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) hostFragment.getActivity();
        ActionBar actionBar;
        if(activity != null) {
          actionBar = activity.getSupportActionBar();
        }
        else {
          actionBar = null;
        }
        if(actionBar != null) {
          String[] names = hostFragment.getResources().getStringArray(R.array.movement_names);
          Intrinsics.checkNotNull(index);
          // index must be a valid position in movement_names.
          actionBar.setTitle(names[index.intValue()]);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Integer resource = (Integer)value;
        ChipListBinding binding = this.fragment.binding;
        if(binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Intrinsics.checkNotNull(resource);
        int resourceId = resource;
        binding.imageView.setImageResource(resourceId);
        return Unit.INSTANCE;
      }
      case 2: {
        List list = (List)value;
        MusclesFragment musclesFragment = this.fragment;
        // Each emitted list launches its own coroutine in the fragment's lifecycle scope, which is
        // cancelled when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(musclesFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuscleListLoader(musclesFragment, list, null));
        return Unit.INSTANCE;
      }
      case 3: {
        List list = (List)value;
        Intrinsics.checkNotNull(list);
        // Every element must be a MuscleItem, or the loop fails with ClassCastException.
        for(MuscleItem muscleItem : (List<MuscleItem>)list) {
          ChipListBinding binding = this.fragment.binding;
          if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          int drawableId = muscleItem.drawableId;
          // drawableId is used as a view id inside the layout, and items with no matching view are
          // skipped.
          ImageView imageView = (ImageView)binding.layout.findViewById(drawableId);
          if(imageView != null) {
            imageView.setColorFilter(muscleItem.selectionTint);
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        int[] chipIds = (int[])value;
        Intrinsics.checkNotNull(chipIds);
        for(int chipId : chipIds) {
          MusclesFragment musclesFragment = this.fragment;
          ChipListBinding binding = musclesFragment.binding;
          if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          Context context = binding.chipGroup.getContext();
          Chip chip = new Chip(context, null);
          chip.setId(chipId);
          // Chip ids are 1-based: id 1 takes muscle_names[0], so an id of 0, or one above the
          // array length, throws.
          chip.setText(chip.getResources().getStringArray(R.array.muscle_names)[chipId - 1]);
          chip.setCheckable(true);
          MusclesViewModel viewModel = musclesFragment.viewModel;
          if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          Integer selectedId = viewModel.selectedGroupId;
          // Only the chip matching selectedGroupId starts checked; when there is no selection, all
          // chips start unchecked.
          chip.setChecked(selectedId != null && chipId == selectedId.intValue());
          ChipListBinding binding2 = musclesFragment.binding;
          if(binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // Each chip is appended after any chips already in the group.
          binding2.chipGroup.addView(chip);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
