/*
 * Declares the settings object that AutoConfig loads and saves under the name testosterone_tweaks,
 * with every option nested in one Server object. The field initialisers are the defaults used when
 * no stored value replaces them. The Jankson @Comment text is written beside each entry in the
 * saved file. ConfigRegistryTweaks reads these fields by their exact names, so renaming one also
 * means changing its lambda there.
 */
package net.belvolin.testosteronetweaks.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = "testosterone_tweaks")
public class TestosteroneTweaksConfig implements ConfigData {

    /**
     * TransitiveObject makes the config screen show Server's fields directly in the server
     * category rather than as one nested entry. The field name server is also the key under which
     * the group is saved.
     */
    @ConfigEntry.Category("server")
    @ConfigEntry.Gui.TransitiveObject
    public Server server = new Server();

    /**
     * Plain public fields with no bounds checks. Any parsed int or double is passed on as is, so a
     * negative duration or a knockback value above 1.0 reaches the code that reads it unchanged.
     */
    public static class Server {
        @Comment("Knockback resistance multiplier granted by the Tie accessory (0.0 = 0% resistance, 1.0 = 100% resistance). (Type: double)")
        public double Tie_Knockback_Resistance = 1.0;

        @Comment("Whether wearing a tie named [tobin] grants void fall damage protection. (Type: boolean)")
        public boolean Enable_Tie_Void_Immunity = true;

        @Comment("Whether the Man Power effect grants damage-cancelling invincibility. (Type: boolean)")
        public boolean Enable_Man_Power_Invincibility = true;

        /**
         * The default of 1200 ticks is one minute at 20 ticks per second.
         */
        @Comment("Duration of the Afterlife effect's invulnerability window in ticks. (Type: int)")
        public int Afterlife_Duration = 1200;

        @Comment("Whether the Afterlife effect grants full invulnerability while active. (Type: boolean)")
        public boolean Enable_Afterlife_Invulnerability = true;

        @Comment("Whether wearing a tie caps accumulated Man Power damage for cooldown purposes (disable to make the Tie purely cosmetic for this mechanic). (Type: boolean)")
        public boolean Enable_Tie_Damage_Cap = true;

        @Comment("Duration in ticks of the Man Power effect granted by shot items (Testosterone Shot, Trenbolone Shot, Better Trenbolone Shot). Base mod hardcodes 6000. (Type: int)")
        public int Shot_Effect_Duration = 6000;

        @Comment("Extra amplifier levels added on top of each shot item's own base amplifier. (Type: int)")
        public int Shot_Effect_Amplifier_Bonus = 0;

        @Comment("Duration in ticks of the Man Power effect granted by eating Testosterone Pill / Protein Bar. Base mod hardcodes 6000. (Type: int)")
        public int Food_Effect_Duration = 6000;

        @Comment("Extra amplifier levels added on top of the food's own base amplifier. (Type: int)")
        public int Food_Effect_Amplifier_Bonus = 0;

        @Comment("Duration in ticks of the Man Power effect granted by drinking a Testosterone Potion. Base mod hardcodes 12000. (Type: int)")
        public int Potion_Effect_Duration = 12000;

        @Comment("Extra amplifier levels added on top of the Testosterone Potion's own base amplifier. (Type: int)")
        public int Potion_Effect_Amplifier_Bonus = 0;

        @Comment("Duration in ticks of the Resistance effect granted by drinking a Beer Mug. Base mod hardcodes 3600. (Type: int)")
        public int Beer_Effect_Duration = 3600;

        @Comment("Amplifier of the Resistance effect granted by drinking a Beer Mug. Base mod hardcodes 1 (Resistance II). (Type: int)")
        public int Beer_Effect_Amplifier = 1;
    }
}
