package net.runelite.client.plugins.DeadZoneHunter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import javax.inject.Inject;
import net.runelite.client.ui.overlay.Overlay;

// Shows whether a run goes and how many minutes it has left
public class DZHunterOverlay extends Overlay {
    private final DZHunterPlugin plugin;

    @Inject
    DZHunterOverlay(DZHunterPlugin plugin) {
        this.plugin = plugin;
    }

    String text() {
        return this.plugin.isActive() ? "Hunter: running, " + this.plugin.remainingMinutes() + " min left" : "Hunter: stopped";
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        String text = this.text();
        graphics.setColor(this.plugin.isActive() ? Color.green : Color.yellow);
        graphics.drawString(text, 10, 20);
        return new Dimension(graphics.getFontMetrics().stringWidth(text), 20);
    }
}
