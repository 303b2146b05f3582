package ch.sydedex.botdetector;

import java.util.Optional;

/**
 * The result of a detection: whether the request is a bot and, if so, its description.
 */
public class Assessment {

    /**
     * Shared result for a request that is no bot.
     */
    public final static Assessment NO_BOT = new Assessment(null);

    public static Assessment create(BotDescription botDescription) {
        return new Assessment(botDescription);
    }

    private final BotDescription botDescription;

    private Assessment(BotDescription botDescription) {
        this.botDescription = botDescription;
    }

    public boolean isBot() {
        return botDescription != null;
    }

    /**
     * the bot's description, empty when the request is no bot.
     */
    public Optional<BotDescription> botDescription() {
        return Optional.ofNullable(botDescription);
    }
}
