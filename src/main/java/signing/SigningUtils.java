/*
 * Static pass-throughs to Android package-signing APIs: each method forwards to one method of
 * SigningInfo, PackageManager or PackageInfo and returns its result unchanged. These platform
 * methods exist only from API level 28, so callers need to check the SDK version before calling.
 */
package signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class SigningUtils
{
    public static Signature[] getApkSigners(SigningInfo signingInfo)
    {
        return signingInfo.getApkContentsSigners();
    }

    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type)
    {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }

    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo)
    {
        return signingInfo.getSigningCertificateHistory();
    }

    public static long getLongVersionCode(PackageInfo packageInfo)
    {
        return packageInfo.getLongVersionCode();
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo)
    {
        return signingInfo.hasMultipleSigners();
    }
}
