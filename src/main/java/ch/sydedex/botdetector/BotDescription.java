package ch.sydedex.botdetector;

/**
 * Holds a bot name and its verification state. Fields are final and the constructor is private, so
 * instances come only from create.
 */
public class BotDescription {

    public enum Verification {
        /**
         * means that the bot is not verified
         */
        NOT_VERIFIED,
        /**
         * means that the bot is called as it say
         */
        VERIFIED,
        /**
         * means that the bot request maybe was deceived and the user agent might bee spoofed
         */
        DECEIVED,
        /**
         * there is no official support of such verification
         */
        UNKNOWN;
    }

    /**
     * Shared fallback description. Its verification is UNKNOWN, not NOT_VERIFIED.
     */
    public final static BotDescription UNKNOWN = BotDescription.create("unknown-bot", Verification.UNKNOWN);

    public static BotDescription create(String name, Verification verification) {
        return new BotDescription(name, verification);
    }

    private final String name;
    private final Verification verification;

    private BotDescription(String name, Verification verification) {
        this.name = name;
        this.verification = verification;
    }


    public String name() {
        return name;
    }

    public Verification verification() {
        return verification;
    }


}
