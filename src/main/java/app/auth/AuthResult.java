/*
 * Abstract token result: subclasses supply the token, its expiry timestamp and a response code of
 * OK, BAD_CONFIG or AUTH_ERROR, and a builder sets the expiry before build().
 */
package app.auth;

/**
 * Result of a token request: the token, when it expires and how the request went.
 */
public abstract class AuthResult {
    public enum ResponseCode { OK, BAD_CONFIG, AUTH_ERROR }

    public abstract String getToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract ResponseCode getResponseCode();

    public abstract static class AuthResultBuilder {
        public abstract AuthResultBuilder setTokenExpirationTimestamp(long tokenExpirationTimestamp);

        public abstract AuthResult build();
    }
}
