package net.ralmero;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import androidx.emoji2.text.q;

import cleaners.BasicChainCleaner;

import collectionutils.ArrayLists;

import intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import protocol.WireProtocol;

import sockethandlers.DeferredSocketHandler;
import sockethandlers.ExtensionsChainCleaner;
import sockethandlers.FallbackHandlerFactory;
import sockethandlers.PlatformSocketHandler;
import sockethandlers.PrimaryHandlerFactory;
import sockethandlers.SecondaryHandlerFactory;
import sockethandlers.SocketHandler;

/**
 * Socket setup and the selected-protocol lookup go to the first handler in socketHandlers that
 * matches the socket.
 */
public final class AndroidTrustManager extends SocketPlatform {

    public static final Factory FACTORY = new Factory();
    public static final boolean isApi29Plus;

    public final ArrayList socketHandlers;

    static {
        SocketPlatform.COMPANION.getClass();
        // Computed once at class load, using the same condition the constructor uses for
        // handlers[0].
        isApi29Plus = SocketPlatform.Companion.isPlatformAvailable() && Build.VERSION.SDK_INT >= 29;
    }

    public AndroidTrustManager() {
        // Order is priority: the first matching handler wins, so the platform handler, when
        // present, comes before the deferred ones.
        SocketHandler[] handlers = new SocketHandler[4];
        PlatformSocketHandler.COMPANION.getClass();
        SocketPlatform.COMPANION.getClass();
        // Below API 29, or without the platform, this slot is null and listOfNotNull drops it.
        handlers[0] = (SocketPlatform.Companion.isPlatformAvailable() && Build.VERSION.SDK_INT >= 29)
                ? new PlatformSocketHandler() : null;
        handlers[1] = new DeferredSocketHandler(PrimaryHandlerFactory.FACTORY);
        handlers[2] = new DeferredSocketHandler(SecondaryHandlerFactory.FACTORY);
        handlers[3] = new DeferredSocketHandler(FallbackHandlerFactory.FACTORY);
        ArrayList candidates = ArrayLists.listOfNotNull(handlers);
        ArrayList supported = new ArrayList<>();
        // Keep only the handlers that are supported on this device
        for (Object candidate : candidates) {
            if (((SocketHandler) candidate).isSupported()) {
                supported.add(candidate);
            }
        }
        // isSupported is checked only here, so the handler list is fixed for the life of this
        // object.
        this.socketHandlers = supported;
    }

    @Override
    public final androidx.activity.result.c_2 buildChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            // The constructor throws IllegalArgumentException for a trust manager type it does not
            // support. In that case the chain cleaner falls back to BasicChainCleaner, built from
            // the trust index.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
        }

        if (x509TrustManagerExtensions != null) {
            return new ExtensionsChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        return new BasicChainCleaner(buildTrustIndex(trustManager));
    }

    @Override
    public final void configureSocket(SSLSocket sslSocket, String peerHost, List<? extends WireProtocol> protocols) {
        IntrinsicsKt.checkNotNullParameter(protocols, "protocols");
        Iterator it = this.socketHandlers.iterator();
        SocketHandler matchingConscrypt;
        while (true) {
            if (!it.hasNext()) {
                matchingConscrypt = null;
                break;
            }
            Object next = it.next();
            if (((SocketHandler) next).matchesSocket(sslSocket)) {
                matchingConscrypt = (SocketHandler) next;
                break;
            }
        }

        // If no handler matches, the socket is left unconfigured and no error is raised.
        if (matchingConscrypt != null) {
            matchingConscrypt.configureSocket(sslSocket, peerHost, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        Iterator it = this.socketHandlers.iterator();
        SocketHandler matchingConscrypt;
        while (true) {
            if (!it.hasNext()) {
                matchingConscrypt = null;
                break;
            }
            Object next = it.next();
            if (((SocketHandler) next).matchesSocket(sslSocket)) {
                matchingConscrypt = (SocketHandler) next;
                break;
            }
        }
        if (matchingConscrypt != null) {
            return matchingConscrypt.getSelectedProtocol(sslSocket);
        }
        // Null also means that no handler matched this socket.
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    public final boolean isCleartextTrafficPermitted(String hostname) {
        // A null hostname throws here, before the network security policy is consulted.
        IntrinsicsKt.checkNotNullParameter(hostname, "hostname");
        return q.b(NetworkSecurityPolicy.getInstance(), hostname);
    }

    public static final class Factory {
    }
}
