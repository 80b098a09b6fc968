/*
 * Robolectric tests for API. They cover how fixUrl handles empty, site-relative and absolute
 * addresses, the signed user-agent string, and the endpoint addresses built from string resources.
 * md5 rebuilds the expected signatures, so the tests check API's signing rather than a stored
 * value.
 */
package net.duohuo.magappx;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import net.duohuo.magapp.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Lowercase hex MD5 of the UTF-8 bytes, padded to 32 digits. Without the padding, a digest
     * that starts with a zero hex digit would come out shorter than 32.
     */
    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void fixUrl() {
        // Null and empty both give an empty string; an absolute address comes back unchanged.
        assertEquals("", API.fixUrl(null));
        assertEquals("", API.fixUrl(""));
        assertEquals("https://app.site.example/mag/x", API.fixUrl("/mag/x"));
        assertEquals("https://other.example/a", API.fixUrl("https://other.example/a"));
    }

    @Test
    public void userAgentHasSignedPartsAndUidOnlyWhenGiven() throws Exception {
        // The agent is split on its | separators; with a user id there are eight fields.
        String[] parts = API.getUserAgent("42").split("\\|");
        assertEquals(8, parts.length);
        assertEquals("MAGAPPX", parts[0]);
        assertEquals(context.getString(R.string.build_version) + "-5.9.0-74", parts[1]);
        String code = context.getString(R.string.app_code);
        assertEquals(code, parts[3]);
        // Field 4 is 32 characters long and goes into both signatures, which are rebuilt from
        // app_code, magapp, that field and a second string.
        assertEquals(32, parts[4].length());
        assertEquals(md5(code + "magapp" + parts[4] + context.getString(R.string.app_sign_secret)), parts[5]);
        assertEquals(md5(code + "magapp" + parts[4] + "YOUR_SIGN_SALT"), parts[6]);
        assertEquals("42", parts[7]);
        // API.name1 and API.name2 hold the MD5 of fields 5 and 6.
        assertEquals(md5(parts[5]), API.name1);
        assertEquals(md5(parts[6]), API.name2);

        // The string "null" is treated like no user: the uid field is left out, which gives seven
        // fields, the same as a real null.
        String[] anonymous = API.getUserAgent("null").split("\\|");
        assertEquals(7, anonymous.length);
        assertEquals("the device id stays the same", parts[4], anonymous[4]);
        assertEquals(7, API.getUserAgent(null).split("\\|").length);
    }

    @Test
    public void endpointsBuiltFromSiteConfigAndAppCode() {
        assertEquals(context.getString(R.string.make_friends_domain) + "api/meet/v1/cardList", API.MemberMakeFriends.cardList);
        assertEquals(context.getString(R.string.pay_column_domain) + "api/v2/column/getColumnInfo", API.SpecialColumn.getColumnInfo);
        // The chat endpoint's host is built from app_code.
        assertEquals("https://" + context.getString(R.string.app_code) + ".chat.im.example/msg/sendMsg", API.Chat.sendMsg);
        assertEquals(API.basePre + "mag/info/v1/pics/contentCancelApplaud", API.Gallery.contentCancelApplaud);
        assertEquals(API.METT, context.getString(R.string.make_friends_domain));
    }
}
