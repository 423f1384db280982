/*
 * OkHttp platform for Android that sends TLS setup and negotiated-protocol queries to the first
 * supported socket adapter that matches each socket. The constructor builds the ordered adapter
 * list once. configureTlsExtensions and getSelectedProtocol each scan that list in order and stop
 * at the first match, and they do nothing or return null when none match. Certificate chain
 * cleaning prefers the Android trust manager extensions and falls back to a basic cleaner, while
 * cleartext checks defer to the system network security policy.
 */
package net.ralmero;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.internal.platform.Platform;

import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class Android10Platform extends Platform {

    public static final Factory FACTORY = new Factory();
    /**
     * True only on Android with SDK 29 or later, and computed once at class load.
     */
    public static final boolean isApi29Plus;

    public final ArrayList socketHandlers;

    static {
        Platform.Companion.getClass();
        isApi29Plus = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    }

    public Android10Platform() {
        SocketAdapter[] handlers = new SocketAdapter[4];
        Android10SocketAdapter.Companion.getClass();
        Platform.Companion.getClass();
        // On SDK below 29, or off Android, this slot is null, and listOfNotNull below drops it,
        // which leaves three candidates.
        handlers[0] = (Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29)
                ? new Android10SocketAdapter() : null;
        // Array order sets priority: the platform adapter, then the Play provider, Conscrypt and
        // Bouncy Castle, because lookups take the first match.
        handlers[1] = new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory());
        handlers[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory());
        handlers[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory());
        List candidates = CollectionsKt.listOfNotNull(handlers);
        ArrayList supported = new ArrayList<>();
        // Keep only the handlers that are supported on this device
        for (Object candidate : candidates) {
            // Support is checked only once, here, so an adapter unsupported now is never consulted
            // later by this instance.
            if (((SocketAdapter) candidate).isSupported()) {
                supported.add(candidate);
            }
        }
        this.socketHandlers = supported;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            // The constructor throws IllegalArgumentException for a trust manager type it does not
            // support. In that case the chain cleaner falls back to BasicCertificateChainCleaner, built from
            // the trust index.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
        }

        if (x509TrustManagerExtensions != null) {
            return new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        return new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String peerHost, List<Protocol> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // A linear first-match search, so the adapter earlier in the list wins when several match
        // the socket.
        Iterator it = this.socketHandlers.iterator();
        SocketAdapter matchingHandler;
        while (true) {
            if (!it.hasNext()) {
                matchingHandler = null;
                break;
            }
            Object next = it.next();
            if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                matchingHandler = (SocketAdapter) next;
                break;
            }
        }

        // When no adapter matches, the socket is left unconfigured and no exception is raised.
        if (matchingHandler != null) {
            matchingHandler.configureTlsExtensions(sslSocket, peerHost, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        Iterator it = this.socketHandlers.iterator();
        SocketAdapter matchingHandler;
        while (true) {
            if (!it.hasNext()) {
                matchingHandler = null;
                break;
            }
            Object next = it.next();
            if (((SocketAdapter) next).matchesSocket(sslSocket)) {
                matchingHandler = (SocketAdapter) next;
                break;
            }
        }
        // The result is null both when no adapter matches and whenever the matching adapter itself
        // returns null.
        if (matchingHandler != null) {
            return matchingHandler.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // The hostname must be non-null, and the answer comes entirely from the system policy for
        // that host.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    /**
     * Nested type with no members; FACTORY holds its single shared instance.
     */
    public static final class Factory {
    }
}
