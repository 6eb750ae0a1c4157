/*
 * Reads a primary and a secondary version for one key and stores both, plus an order value that
 * compares them.
 */
package app.resolver;

import android.content.Context;

import selection.ResolveResult;

import versioning.ResolverContract;
import versioning.VersionSource;

public final class ProviderResolver implements ResolverSource, ResolverContract {
    @Override
    public ResolveResult resolve(Context context, String str, VersionSource versionSource) {
        ResolveResult resolveResult = new ResolveResult();
        int primaryVersion = versionSource.primaryVersion(context, str);
        resolveResult.primary = primaryVersion;
        if (primaryVersion != 0) {
            // The flag passed here is true only when the primary version is 0.
            resolveResult.secondary = versionSource.secondaryVersion(context, str, false);
        } else {
            resolveResult.secondary = versionSource.secondaryVersion(context, str, true);
        }
        int primary = resolveResult.primary;
        if (primary == 0) {
            int secondary = resolveResult.secondary;
            // Order is 0 only when both versions are 0.
            if (secondary == 0) {
                resolveResult.order = 0;
                return resolveResult;
            }
        }
        int secondary = resolveResult.secondary;
        // Otherwise order is -1 when primary is at least secondary, else 1. For example, 3 and 5
        // give 1, and 4 and 4 give -1.
        resolveResult.order = primary >= secondary ? -1 : 1;
        return resolveResult;
    }
}
