package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * Reporting a user.
 */
public class ReportComp {
    private final Context context;

    public ReportComp(Context context, String userId) {
        this.context = context;
    }

    /** Opens the report page for that user. */
    public void reportUser(String userId) {
        UrlScheme.toUrl(context, API.User.userReportView + "?user_id=" + userId);
    }
}
