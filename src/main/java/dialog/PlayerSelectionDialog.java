/*
 * Builds the track dialog in code: a row of tab buttons, a frame for the current tab's page, and
 * Cancel and OK buttons. Callers fill tabFragments, tabTrackTypes, titleId, onClickListener and
 * onDismissListener before e shows the dialog; onCreateView reads them, OK calls onClickListener,
 * and onDismiss calls onDismissListener. Each TrackTabFragment keeps its choice in isDisabled and
 * overrides, which the OK listener reads afterwards.
 */
package dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * Track dialog: one tab per renderer (audio, video or text) that has tracks, keyed by renderer
 * index in tabFragments, with the track types in the same order in tabTrackTypes. OK hands the
 * tabs' choices to onClickListener.
 */
public final class PlayerSelectionDialog extends DialogFragment {
    /**
     * A string resource id, passed to the dialog's setTitle.
     */
    public int titleId;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public final SparseArray<TrackTabFragment> tabFragments = new SparseArray<>();
    /**
     * Entry i describes tabFragments.valueAt(i): 1 labels the tab Audio, 2 Video, and any other
     * value Text.
     */
    public final ArrayList<Integer> tabTrackTypes = new ArrayList<>();

    public void e(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // getDialog is available here because the fragment is shown as a dialog through e.
        getDialog().setTitle(titleId);
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(context);
        root.addView(tabs);
        FrameLayout page = new FrameLayout(context);
        // replace needs a container id to target; generateViewId gives one that does not clash
        // with ids from layouts.
        page.setId(View.generateViewId());
        root.addView(page);
        for (int i = 0; i < tabFragments.size(); i++) {
            TrackTabFragment tab = tabFragments.valueAt(i);
            int type = tabTrackTypes.get(i);
            addButton(tabs, type == 1 ? "Audio" : type == 2 ? "Video" : "Text",
                    v -> getChildFragmentManager().beginTransaction().replace(page.getId(), tab).commit());
        }
        // The tab with the lowest renderer index is shown when the dialog opens.
        getChildFragmentManager().beginTransaction().replace(page.getId(), tabFragments.valueAt(0)).commit();
        LinearLayout actions = new LinearLayout(context);
        root.addView(actions);
        addButton(actions, context.getString(android.R.string.cancel), v -> dismiss());
        addButton(actions, context.getString(android.R.string.ok), v -> {
            // The listener runs before dismiss, so the choices are applied before
            // onDismissListener is told of the close.
            onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            dismiss();
        });
        return root;
    }

    private static void addButton(LinearLayout row, String label, View.OnClickListener listener) {
        Button button = new Button(row.getContext());
        button.setText(label);
        button.setOnClickListener(listener);
        row.addView(button);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every close, whether by Cancel, OK or the back key, so the listener must be set
        // before the dialog is shown.
        onDismissListener.onDismiss(dialog);
    }

    /**
     * One renderer's choices: None (disabled), Auto (no override) or one track. At most one
     * override is kept, as allowMultipleOverrides is false in this app.
     */
    public static final class TrackTabFragment extends Fragment {
        public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        public int rendererIndex;
        public boolean isDisabled;
        public List<DefaultTrackSelector.SelectionOverride> overrides;
        public boolean allowAdaptiveSelections;
        public boolean allowMultipleOverrides;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            RadioGroup choices = new RadioGroup(inflater.getContext());
            // Only None passes disable as true, so tapping it disables the renderer and clears the
            // overrides.
            addChoice(choices, "None", isDisabled, true, null);
            // Auto is checked when the renderer is enabled and has no override; tapping it clears
            // both.
            addChoice(choices, "Auto", !isDisabled && overrides.isEmpty(), false, null);
            TrackGroupArray groups = mappedTrackInfo.d[rendererIndex];
            for (int g = 0; g < groups.a; g++) {
                for (int t = 0; t < groups.b[g].length; t++) {
                    // One choice per track, each with an override naming group g and track t.
                    DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(g, t);
                    // Only the first kept override is compared, so at most one track row starts
                    // checked.
                    boolean chosen = !isDisabled && !overrides.isEmpty() && overrides.get(0).a == g && overrides.get(0).b == t;
                    addChoice(choices, groups.b[g][t], chosen, false, override);
                }
            }
            return choices;
        }

        private void addChoice(RadioGroup choices, String label, boolean checked, boolean disable, DefaultTrackSelector.SelectionOverride override) {
            RadioButton button = new RadioButton(choices.getContext());
            button.setText(label);
            choices.addView(button);
            button.setChecked(checked);
            // A tap only writes the fields; the selector is not changed until OK is pressed.
            button.setOnClickListener(v -> {
                isDisabled = disable;
                // The list is replaced, not appended to: tapping track (0, 2) and then (1, 0)
                // leaves only (1, 0).
                overrides = override == null ? Collections.emptyList() : Collections.singletonList(override);
            });
        }
    }
}
