// Stand-in for RongCloud IMLib (io.rong.common.ParcelUtils): null-safe Parcel reads and writes
// (a flag before each value says whether it is null).
package io.rong.common;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParcelUtils {
    private static final int EXIST = 1;
    private static final int NONE = 0;

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? NONE : EXIST);
        if (value != null) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Integer value) {
        out.writeInt(value == null ? NONE : EXIST);
        if (value != null) out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, Long value) {
        out.writeInt(value == null ? NONE : EXIST);
        if (value != null) out.writeLong(value);
    }

    public static void writeToParcel(Parcel out, List<?> value) {
        out.writeInt(value == null ? NONE : EXIST);
        if (value != null) out.writeList(value);
    }

    public static void writeToParcel(Parcel out, Map<?, ?> value) {
        out.writeInt(value == null ? NONE : EXIST);
        if (value != null) out.writeMap(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readString() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readInt() : null;
    }

    public static Long readLongFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readLong() : null;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> readListFromParcel(Parcel in, Class<T> cls) {
        if (in.readInt() != EXIST) return null;
        List<T> list = new ArrayList<>();
        in.readList(list, cls.getClassLoader());
        return list;
    }
}
