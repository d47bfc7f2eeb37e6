/*
 * Applies the track dialog's choices to the DefaultTrackSelector when OK is pressed. It copies the
 * parameters it was built with; for each tab in dialog.tabFragments it clears that renderer's two
 * entries and writes back the tab's choice, then hands the builder to setParameters. Renderers
 * with no tab keep whatever the copied parameters held.
 */
package dialog;

import android.content.DialogInterface;

import java.util.Collections;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * OK in the track dialog: each tab's choice (disabled, automatic or one track) replaces the
 * renderer's previous choice in the selector's parameters.
 */
public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {
    public final DefaultTrackSelector.Parameters parameters;
    public final MappingTrackSelector.MappedTrackInfo trackInfo;
    public final PlayerSelectionDialog dialog;
    public final DefaultTrackSelector selector;

    public TrackSelectionClickListener(DefaultTrackSelector.Parameters parameters, MappingTrackSelector.MappedTrackInfo trackInfo, PlayerSelectionDialog dialog, DefaultTrackSelector selector) {
        this.parameters = parameters;
        this.trackInfo = trackInfo;
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Built from the parameters captured when the dialog opened, so any change made to the
        // selector since then is replaced.
        DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();
        for (int i = 0; i < dialog.tabFragments.size(); i++) {
            int renderer = dialog.tabFragments.keyAt(i);
            PlayerSelectionDialog.TrackTabFragment tab = dialog.tabFragments.valueAt(i);
            // Both entries are cleared first, so a tab moved from one track to Auto leaves neither
            // a disabled flag nor an override.
            builder.Y.delete(renderer);
            builder.selectionOverrides.remove(renderer);
            if (tab.isDisabled) {
                builder.Y.put(renderer, true);
            }
            if (!tab.overrides.isEmpty()) {
                // Only the first override is used, keyed by the mapped groups at this renderer's
                // index.
                builder.selectionOverrides.put(renderer, Collections.singletonMap(trackInfo.d[renderer], tab.overrides.get(0)));
            }
        }
        // The builder's disabled flags and overrides take effect through setParameters.
        selector.setParameters(builder);
    }
}
