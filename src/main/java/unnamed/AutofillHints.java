/*
 * Builds a DependencySet for each of a fixed series of autofill hint names when the class is first
 * loaded, through AutofillHintFactory.create. Only the sets for the password, email address and
 * phone number hints are kept, in static fields, and static getters return them. The other create
 * calls run only for their effect inside the factory, and their results are dropped. INSTANCE is
 * assigned before the static block runs, so the holder object exists before the hint fields are
 * filled in.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Singleton instance. It holds no state, because every hint set is stored in a static field.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();

    public static final DependencySet PASSWORD;

    public static final DependencySet EMAIL_ADDRESS;

    public static final DependencySet PHONE_NUMBER;

    static {
        // The calls run in this order once per class load. The three assignments below set the
        // final fields; each must be assigned exactly once in this block or the class will not
        // compile.
        AutofillHintFactory.create("username");
        PASSWORD = AutofillHintFactory.create("password");
        EMAIL_ADDRESS = AutofillHintFactory.create("emailAddress");
        AutofillHintFactory.create("newUsername");
        AutofillHintFactory.create("newPassword");
        AutofillHintFactory.create("postalAddress");
        AutofillHintFactory.create("postalCode");
        AutofillHintFactory.create("creditCardNumber");
        AutofillHintFactory.create("creditCardSecurityCode");
        AutofillHintFactory.create("creditCardExpirationDate");
        AutofillHintFactory.create("creditCardExpirationMonth");
        AutofillHintFactory.create("creditCardExpirationYear");
        AutofillHintFactory.create("creditCardExpirationDay");
        AutofillHintFactory.create("addressCountry");
        AutofillHintFactory.create("addressRegion");
        AutofillHintFactory.create("addressLocality");
        AutofillHintFactory.create("streetAddress");
        AutofillHintFactory.create("extendedAddress");
        AutofillHintFactory.create("extendedPostalCode");
        AutofillHintFactory.create("personName");
        AutofillHintFactory.create("personGivenName");
        AutofillHintFactory.create("personFamilyName");
        AutofillHintFactory.create("personMiddleName");
        AutofillHintFactory.create("personMiddleInitial");
        AutofillHintFactory.create("personNamePrefix");
        AutofillHintFactory.create("personNameSuffix");
        PHONE_NUMBER = AutofillHintFactory.create("phoneNumber");
        AutofillHintFactory.create("phoneNumberDevice");
        AutofillHintFactory.create("phoneCountryCode");
        AutofillHintFactory.create("phoneNational");
        AutofillHintFactory.create("gender");
        AutofillHintFactory.create("birthDateFull");
        AutofillHintFactory.create("birthDateDay");
        AutofillHintFactory.create("birthDateMonth");
        AutofillHintFactory.create("birthDateYear");
        AutofillHintFactory.create("smsOTPCode");
    }

    /**
     * Returns the set that was created for the "emailAddress" hint during static initialisation.
     */
    public static DependencySet getEmailAddress() {
        return EMAIL_ADDRESS;
    }

    public static DependencySet getPassword() {
        return PASSWORD;
    }

    public static DependencySet getPhoneNumber() {
        return PHONE_NUMBER;
    }
}
