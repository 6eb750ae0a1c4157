/*
 * Thin static wrappers around platform calls that exist only on newer API levels: package checksum
 * requests, rounded display and inset corners, media capability builders with HDR and HEVC
 * entries, scroll capture targets and expedited jobs. No method checks the API level or has a
 * fallback, so callers must check the version before calling any of them. Each method passes its
 * arguments straight through and returns the platform result unchanged.
 */
package app.core;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ApplicationMediaCapabilities;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.n4_2;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class ApiCompat {

    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, n4_2 listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Requests checksums for packageName without split APKs (the false argument), passing the
        // given trusted installer certificates. Results arrive later on the listener, and an
        // unknown package throws NameNotFoundException.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    /**
     * roundedCorner is one of the RoundedCorner position constants; the display returns null when
     * it has no such corner.
     */
    public static RoundedCorner getDisplayRoundedCorner(int roundedCorner, Display display) {
        return display.getRoundedCorner(roundedCorner);
    }

    public static ApplicationMediaCapabilities.Builder createMediaCapabilitiesBuilder(){
        return new ApplicationMediaCapabilities.Builder();
    }

    /**
     * Each add method returns the same builder, so the calls can be chained after
     * createMediaCapabilitiesBuilder before the caller builds it.
     */
    public static ApplicationMediaCapabilities.Builder addDolbyVisionType(ApplicationMediaCapabilities.Builder builder){
        return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static ApplicationMediaCapabilities.Builder addHdr10Type(ApplicationMediaCapabilities.Builder builder){
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static ApplicationMediaCapabilities.Builder addHdr10PlusType(ApplicationMediaCapabilities.Builder builder){
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static ApplicationMediaCapabilities.Builder addHevcVideoType(ApplicationMediaCapabilities.Builder builder){
        return builder.addSupportedVideoMimeType("video/hevc");
    }

    public static ApplicationMediaCapabilities.Builder addHlgType(ApplicationMediaCapabilities.Builder builder){
        return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    /**
     * Makes exactly the same call as requestPackageChecksums with the same arguments.
     */
    public static void requestPackageChecksumsSecondary(PackageManager packageManager, String packageName, ArrayList trustedInstallers, n4_2 listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1 /* RoundedCorner.POSITION_TOP_RIGHT */);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0 /* RoundedCorner.POSITION_TOP_LEFT */);
    }

    /**
     * Bundles the view, its visible rect in the view's own coordinates, that rect's position in
     * window coordinates and the callback that serves scroll capture requests.
     */
    public static ScrollCaptureTarget createScrollCaptureTarget(
            View view,
            Rect rect,
            Point point,
            ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static void setJobExpedited(JobInfo.Builder builder) {
        // Changes the builder in place; the caller still has to build and schedule the job.
        builder.setExpedited(true);
    }

}
