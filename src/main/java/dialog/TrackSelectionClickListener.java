package dialog;

import android.content.DialogInterface;

import java.util.Collections;

import k6.f_2;
import k6.i_2;

/**
 * OK in the track dialog: each tab's choice (disabled, automatic or one track) replaces the
 * renderer's previous choice in the selector's parameters.
 */
public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {
    public final f_2.c_2 parameters;
    public final i_2.a_2 trackInfo;
    public final PlayerSelectionDialog dialog;
    public final f_2 selector;

    public TrackSelectionClickListener(f_2.c_2 parameters, i_2.a_2 trackInfo, PlayerSelectionDialog dialog, f_2 selector) {
        this.parameters = parameters;
        this.trackInfo = trackInfo;
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        f_2.d_2 builder = parameters.b();
        for (int i = 0; i < dialog.tabFragments.size(); i++) {
            int renderer = dialog.tabFragments.keyAt(i);
            PlayerSelectionDialog.TrackTabFragment tab = dialog.tabFragments.valueAt(i);
            builder.Y.delete(renderer);
            builder.X.remove(renderer);
            if (tab.isDisabled) {
                builder.Y.put(renderer, true);
            }
            if (!tab.overrides.isEmpty()) {
                builder.X.put(renderer, Collections.singletonMap(trackInfo.d[renderer], tab.overrides.get(0)));
            }
        }
        selector.b(builder);
    }
}
