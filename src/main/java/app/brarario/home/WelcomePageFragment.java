/*
 * Inflates one welcome page and fills its title and text from the string arrays welcome_titles and
 * welcome_texts, at the index passed in the "position" argument.
 */
package app.brarario.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.brarario.R;
import app.databinding.AbstractIconsBinding;

/**
 * One welcome page (fragment_home_welcome_0): the title and text at the position in the
 * arguments.
 */
public final class WelcomePageFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractIconsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_welcome_0, container, false);
        // requireArguments throws if the fragment has no arguments. A position beyond the end of
        // either array throws ArrayIndexOutOfBoundsException in the next two lines.
        int position = requireArguments().getInt("position");
        binding.titleText.setText(getResources().getStringArray(R.array.welcome_titles)[position]);
        binding.valueText.setText(getResources().getStringArray(R.array.welcome_texts)[position]);
        return binding.getRoot();
    }
}
