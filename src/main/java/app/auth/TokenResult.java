/*
 * Holds an immutable authentication outcome: a token, its expiration timestamp and a response
 * code. Instances are created only through the nested builder, which requires the timestamp alone.
 * Equality compares the same three fields against any AuthResult through its getters, and the hash
 * mixes those fields.
 */
package app.auth;

public final class TokenResult extends AuthResult {

    public final String token;
    public final long tokenExpirationTimestamp;
    public final ResponseCode responseCode;
    
    /**
     * Only reachable from TokenResultBuilder.build, so the timestamp is always set by then, while
     * token and responseCode may still be null.
     */
    private TokenResult(
            String token,
            long tokenExpirationTimestamp,
            ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof AuthResult) {
            AuthResult that = (AuthResult) other;
            return ((this.token == null)
                    ? (that.getToken() == null)
                    : this.token.equals(that.getToken()))
                    && this.tokenExpirationTimestamp
                    == that.getTokenExpirationTimestamp()
                    && ((this.responseCode == null)
                    ? (that.getResponseCode() == null)
                    : this.responseCode.equals(that.getResponseCode()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003, so
        // field order affects the result.
        int h = 1000003;
        h ^= (this.token == null) ? 0 : this.token.hashCode();
        h *= 1000003;
        // The long is folded by XORing its high half into it, and the compound assignment keeps
        // the low 32 bits; for 0x100000002 this gives 0x100000003, which contributes 3.
        h ^= (this.tokenExpirationTimestamp >>> 32)
                ^ this.tokenExpirationTimestamp;
        h *= 1000003;
        h ^= (this.responseCode == null)
                ? 0
                : this.responseCode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "TokenResult{"
                + "token=" + token
                + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp
                + ", responseCode=" + responseCode
                + "}";
    }

    public static final class TokenResultBuilder
            extends AuthResult.AuthResultBuilder {
        public String token;
        /**
         * Boxed so that build can tell a never-set value (null) from a real timestamp such as 0.
         */
        public Long tokenExpirationTimestamp;
        /**
         * Token and response code are assigned directly through these public fields; build does
         * not require either, so they may stay null.
         */
        public AuthResult.ResponseCode responseCode;

        @Override
        public AuthResultBuilder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
            this.tokenExpirationTimestamp = tokenExpirationTimestamp;
            return this;
        }

        @Override
        public AuthResult build() {
            // Collects the names of unset required properties, each with a leading space; an empty
            // string after the check means nothing is missing.
            String missing = "";
            if (this.tokenExpirationTimestamp == null) {
                missing += " tokenExpirationTimestamp";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The timestamp is unboxed here, which is safe only because the null case threw above.
            return new TokenResult(
                    this.token,
                    this.tokenExpirationTimestamp,
                    this.responseCode);
        }
    }
}
