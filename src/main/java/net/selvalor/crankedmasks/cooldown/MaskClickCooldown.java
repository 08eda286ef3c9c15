/*
 * Named cooldown of a set length in seconds, used here to throttle right-click mask removal.
 */
package net.selvalor.crankedmasks.cooldown;

import net.selvalor.crankedutils.utils.cache.cooldown.CurrentCooldown;

public class MaskClickCooldown extends CurrentCooldown {

    public MaskClickCooldown(String name, int durationInSeconds) {
        super(name, durationInSeconds);
    }

}
