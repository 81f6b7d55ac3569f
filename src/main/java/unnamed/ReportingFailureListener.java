/*
 * Listener that turns installation state updates into a token result or an error on a ResultSink.
 * An exception is always forwarded and reported as handled. A state produces a result only when
 * its status is 4 and the source validator finds it not expired; any other state returns false and
 * the sink is left alone.
 */
package unnamed;

public final class ReportingFailureListener implements InstallationStateListener {

   public final TokenValidator source;
   public final ResultSink reporter;


   public ReportingFailureListener(TokenValidator source, ResultSink reporter) {
      this.source = source;
      this.reporter = reporter;
   }

   @Override
   public boolean onException(Exception exception) {
      ResultSink sink = this.reporter;
      sink.setException(exception);
      return true;
   }

   @Override
   public boolean onStateReached(PersistedEntry entry) {
      // The expiry check runs only after the status matches, because && skips it for other
      // statuses.
      if(entry.registrationStatus == 4 && !this.source.isExpired(entry)) {
         TokenResultBuilder builder = TokenResult.builder();
         String token = entry.authToken;
         builder.setToken(token);
         builder.setTokenExpirationTimestamp(entry.expiresIn);
         builder.setTokenCreationTimestamp(entry.tokenCreationTimestamp);
         // The token, its expiration value and its creation timestamp all come unchanged from the
         // persisted entry.
         TokenResult result = builder.build();
         ResultSink sink = this.reporter;
         sink.setResult(result);
         return true;
      } else {
         return false;
      }
   }
}
