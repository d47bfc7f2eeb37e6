/*
 * Checks ParcelUtils' field headers, its path splitting and joining, and how it merges start
 * delays into animator durations.
 */
package app.telnovia.parcel;

import static org.junit.Assert.*;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelUtilsTest {
    @Test
    public void headersPathsAndSpacer() {
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeInt(parcel, 3, 42);
        ParcelUtils.writeString(parcel, 5, null);
        ParcelUtils.writeParcelableArray(parcel, 7, new Parcelable[]{null, new Bundle()}, 0);
        parcel.setDataPosition(0);
        // A header keeps the field id in the low 16 bits and the payload size in the high 16, so
        // the int 42 under id 3 reads as 3 | 4 << 16. The null string under id 5 writes nothing,
        // so the next header is the one for id 7.
        assertEquals(3 | 4 << 16, parcel.readInt());
        assertEquals(42, parcel.readInt());
        // High bits of 0xffff mean the size follows as its own int, and that int equals the bytes
        // that remain after it.
        assertEquals(7 | 0xffff0000, parcel.readInt());
        assertEquals(parcel.readInt(), parcel.dataAvail());
        // The array body is a count of 2, then a 0 for the null entry, then the Bundle behind its
        // own size prefix.
        assertEquals(2, parcel.readInt());
        assertEquals(0, parcel.readInt());
        assertEquals(parcel.readInt(), parcel.dataAvail());
        // Empty segments from doubled and edge slashes are dropped, and an empty list joins to
        // "/".
        assertEquals("a/b", ParcelUtils.joinPath(ParcelUtils.splitPath("/a//b/")));
        assertEquals("/", ParcelUtils.joinPath(List.of()));
        // A 400 ms delay on a 300 ms animator ends as a 700 ms duration.
        ValueAnimator late = ValueAnimator.ofInt(0, 1).setDuration(300);
        late.setStartDelay(400);
        ArrayList<Animator> animators = new ArrayList<>(List.of(late, ValueAnimator.ofInt(0, 1).setDuration(500)));
        ParcelUtils.playTogetherWithDelay(new AnimatorSet(), animators);
        assertEquals(700, animators.get(0).getDuration());
    }
}
