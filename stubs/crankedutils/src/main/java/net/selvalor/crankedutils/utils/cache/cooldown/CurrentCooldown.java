package net.selvalor.crankedutils.utils.cache.cooldown;

/** Stand-in for CrankedUtils' CurrentCooldown: a named cooldown, active until its seconds have passed. */
public class CurrentCooldown {
    private final String name;
    private final long endsAt;

    public CurrentCooldown(String name, int seconds) {
        this.name = name;
        this.endsAt = System.currentTimeMillis() + seconds * 1000L;
    }

    public String getName() { return name; }

    public boolean isActive() { return System.currentTimeMillis() < endsAt; }
}
