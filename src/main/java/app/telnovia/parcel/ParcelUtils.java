/*
 * Writes fields into a Parcel in a tagged layout where each field opens with an int holding its id
 * in the low 16 bits and a size in the upper bits. Alternatively all upper bits are set and an
 * explicit size int follows, filled in after the payload. Variable-size writers bracket their
 * payload with beginHeader and endHeader, and list and array writers prefix each element through
 * writeNestedParcelable. Path split and join helpers, an animator timing helper and an assertion
 * check sit alongside.
 */
package app.telnovia.parcel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.Symbol;

public class ParcelUtils {

    public static final Symbol NULL_VALUE = new Symbol("NULL");

    /**
     * The message is formatted only when the condition fails, so the passing path never calls
     * String.format.
     */
    public static void checkAssertion(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError(new StringBuilder("hardAssert failed: ").append(String.format(format, args)).toString());
        }
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // 262144 is 4 << 16, so the header's upper bits carry the 4-byte payload size; the id must
        // fit in the low 16 bits or it overlaps the size.
        parcel.writeInt(id | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(262144 | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        // 524288 is 8 << 16, matching the 8 bytes of a long.
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    public static String joinPath(List list) {
        // An empty list yields "/", while a non-empty one is joined with no leading slash, e.g.
        // ["a", "b"] gives "a/b".
        if (list.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String segment = (String) it.next();
            if (!first) {
                sb.append("/");
            }
            first = false;
            sb.append(segment);
        }
        return sb.toString();
    }

    // Adds a no-op animator spanning the longest child so the set lasts at least that long
    public static void playTogetherWithDelay(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        long longest = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            long startDelay = animator.getStartDelay();
            longest = Math.max(longest, animator.getDuration() + startDelay);
        }
        ValueAnimator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(longest);
        // The spacer goes in at index 0 of the caller's list, which stays modified; e.g. children
        // with delay 100 plus duration 200 and delay 0 plus duration 250 give a 300 ms spacer.
        arrayList.add(0, spacer);
        animatorSet.playTogether(arrayList);
    }

    public static ArrayList splitPath(String path) {
        ArrayList arrayList = new ArrayList();
        // Empty segments from leading, doubled or trailing slashes are dropped, so "/a//b/" gives
        // ["a", "b"] and "/" gives an empty list.
        String[] split = path.split("/", -1);
        for (int i = 0; i < split.length; i++) {
            if (!split[i].isEmpty()) {
                arrayList.add(split[i]);
            }
        }
        return arrayList;
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        // A null value writes nothing, not even a header, so the field is simply absent.
        if (bundle == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        endHeader(parcel, beginHeader);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeByteArray(bytes);
        endHeader(parcel, beginHeader);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        endHeader(parcel, beginHeader);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        endHeader(parcel, beginHeader);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeString(value);
        endHeader(parcel, beginHeader);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] strings) {
        if (strings == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeStringArray(strings);
        endHeader(parcel, beginHeader);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeStringList(list);
        endHeader(parcel, beginHeader);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        int length = parcelables.length;
        // The count is written first; each element then takes either a single 0 for null or its
        // size followed by its data.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, flags);
            }
        }
        endHeader(parcel, beginHeader);
    }

    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, unlike the array writer, which
                // passes the caller's flags.
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }
        endHeader(parcel, beginHeader);
    }

    // Writes the field header with a zero size placeholder; returns where the payload starts
    public static int beginHeader(Parcel parcel, int id) {
        // All upper 16 bits are set instead of a size, and the real size goes in the next int,
        // patched later by endHeader.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Goes back to the placeholder written by beginHeader and stores the payload size
    public static void endHeader(Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        // The placeholder sits 4 bytes before start; e.g. a payload from 8 to 20 writes 12 at
        // position 4, then the position returns to 20 so writing continues after the payload.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    // Writes the parcelable prefixed by its size in bytes
    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        int dataPosition = parcel.dataPosition();
        // The 1 only reserves the slot: it is overwritten with the payload size below, so a
        // non-null element is prefixed by its size rather than by 1.
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }
}
