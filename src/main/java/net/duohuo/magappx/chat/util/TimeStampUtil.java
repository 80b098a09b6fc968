package net.duohuo.magappx.chat.util;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeStampUtil {
    /** HH:mm for a time of today, with the date before it otherwise. */
    public static String getTime(long timeMillis) {
        String pattern = DateUtils.isToday(timeMillis) ? "HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
