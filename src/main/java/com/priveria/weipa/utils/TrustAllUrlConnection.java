/*
 * Adapts a plain URLConnection to FileDownloader's FileDownloadConnection interface, with
 * ConnectionCreator handing the library new instances that share one optional Configuration2 for
 * proxy and timeouts. Loading the class replaces the process-wide HttpsURLConnection defaults with
 * a socket factory whose trust manager accepts every certificate chain and a hostname verifier
 * that accepts every host, so the change reaches every HttpsURLConnection opened afterwards, not
 * only these. Headers and the request method must be set before execute, which connects; responses
 * are then read through the input stream and header methods, and ending closes the stream.
 */
package com.priveria.weipa.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TrustAllUrlConnection implements com.liulishuo.filedownloader.connection.FileDownloadConnection {
    protected URLConnection connection;

    static {
        try {
            // Any failure here is swallowed, leaving the platform defaults in place without
            // notice.
            trustAllCertificates();
            HttpsURLConnection.setDefaultHostnameVerifier((urlHostName, session) -> true);
        } catch (Exception e) {
        }
    }

    private static void trustAllCertificates() throws NoSuchAlgorithmException, KeyManagementException {
        final TrustManager[] trustAllCerts = new TrustManager[]{
                new TrustAllManager()
        };

        // Null key managers and a null random source make init fall back to the platform defaults
        // for those.
        final SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustAllCerts, null);
        final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
    }

    /**
     * Returning normally from the check methods is what X509TrustManager treats as acceptance, so
     * no chain is ever rejected.
     */
    private static class TrustAllManager implements X509TrustManager {
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certs, String authType) {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] certs, String authType) {
        }
    }

    public TrustAllUrlConnection(String originUrl, Configuration2 configuration) throws IOException {
        this(new URL(originUrl), configuration);
    }

    public TrustAllUrlConnection(URL url, Configuration2 configuration) throws IOException {
        // A configured proxy is used for the connection; otherwise the system's proxy selection
        // applies.
        if (configuration != null && configuration.proxy != null) {
            this.connection = url.openConnection(configuration.proxy);
        } else {
            this.connection = url.openConnection();
        }

        if (configuration != null) {
            // Timeouts are boxed so null means unset, which keeps URLConnection's own defaults.
            if (configuration.readTimeout != null) {
                this.connection.setReadTimeout(configuration.readTimeout);
            }

            if (configuration.connectTimeout != null) {
                this.connection.setConnectTimeout(configuration.connectTimeout);
            }
        }

    }

    public TrustAllUrlConnection(String originUrl) throws IOException {
        this(originUrl, (Configuration2) null);
    }

    @Override
    public void addHeader(String name, String value) {
        this.connection.addRequestProperty(name, value);
    }

    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        // Returning false leaves handling of the resume offset to FileDownloader rather than to
        // this connection.
        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return this.connection.getInputStream();
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        // URLConnection throws IllegalStateException for this once connected, so call it before
        // execute.
        return this.connection.getRequestProperties();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return this.connection.getHeaderFields();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return this.connection.getHeaderField(name);
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        // Non-HTTP connections, such as a file URL, report false and keep their method unchanged.
        if (this.connection instanceof HttpURLConnection) {
            ((HttpURLConnection) this.connection).setRequestMethod(method);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void execute() throws IOException {
        this.connection.connect();
    }

    @Override
    public int getResponseCode() throws IOException {
        // Non-HTTP connections report 0.
        return this.connection instanceof HttpURLConnection ? ((HttpURLConnection) this.connection).getResponseCode() : 0;
    }

    @Override
    public void ending() {
        try {
            // Errors while closing are ignored, so ending never throws.
            this.connection.getInputStream().close();
        } catch (IOException ignored) {
        }

    }

    public static class ConnectionCreator implements com.liulishuo.filedownloader.util.FileDownloadHelper.ConnectionCreator {
        private final Configuration2 configuration;

        public ConnectionCreator() {
            this((Configuration2) null);
        }

        public ConnectionCreator(Configuration2 configuration) {
            this.configuration = configuration;
        }

        /**
         * Package-private variant that takes a parsed URL; both factory methods pass the same
         * configuration, which may be null.
         */
        TrustAllUrlConnection createConnection(URL url) throws IOException {
            return new TrustAllUrlConnection(url, this.configuration);
        }

        @Override
        public TrustAllUrlConnection create(String originUrl) throws IOException {
            return new TrustAllUrlConnection(originUrl, this.configuration);
        }
    }

    /**
     * Builder-style settings read directly by the connection constructor; each setter returns this
     * for chaining.
     */
    public static class Configuration2 {
        private Proxy proxy;
        private Integer readTimeout;
        private Integer connectTimeout;

        public Configuration2() {
        }

        public TrustAllUrlConnection.Configuration2 setProxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        public TrustAllUrlConnection.Configuration2 setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public TrustAllUrlConnection.Configuration2 setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }
    }
}
