package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.K;
import net.minecraft.client.ie;
import net.minecraft.client.fq;
import net.minecraft.i9;
import net.minecraft.jk;

import org.lwjgl.opengl.GL11;

public class EntityTrails extends Module {
    private final List<TimedEntityPathRecord> trackedEntities;
    private final List<TimedPathRecord> trackedPlayers;
    public Marker rangeSetting;
    public Label showEntities;
    public Label showPlayers;

    public EntityTrails() {
        super(
                EntityTrails.strings[4], Category.RENDER);
        this.trackedEntities = new ArrayList<TimedEntityPathRecord>();
        this.trackedPlayers = new ArrayList<TimedPathRecord>();
        this.rangeSetting = new Marker(this, EntityTrails.strings[2], "", 15.0, 1.0, 60.0);
        this.showEntities = new Label(this, EntityTrails.strings[3], "", true);
        this.showPlayers = new Label(this, EntityTrails.strings[1], "", true);
    }

    @Subscribe
    public void onMove(final ListHolder event) {
        for (final TimedEntityPathRecord record : this.trackedEntities) {
            if (record.owner != event.getList()) {
                continue;
            }
            if (event.getList().n < 50.0) {
                ModCore.getInstance().sendChatError(EntityTrails.strings[0]);
            }
            record.pathPoints.add(new double[] { event.getList().m, event.getList().n, event.getList().o });
        }
    }

    @Subscribe
    public void onEntityInteract(final PositionSetting b) {
        for (final TimedEntityPathRecord record : this.trackedEntities) {
            if (record.owner != b.getBlock()) {
                continue;
            }
            if (b.getBlock().n < 50.0) {
                ModCore.getInstance().sendChatError(EntityTrails.strings[5]);
            }
            record.pathPoints.add(new double[] { b.getBlock().m, b.getBlock().n, b.getBlock().o });
        }
    }

    @Subscribe
    public void onUpdate(final MarkerD event) {
        int count = 0;
        this.trackedPlayers.removeIf(record -> record.isExpired((long)(this.rangeSetting.getScale() * 1000.0)));
        this.trackedEntities.removeIf(record2 -> record2.isExpired((long)(this.rangeSetting.getScale() * 1000.0)));
        for (final Object o : K.M().v.b) {
            if (o instanceof jk) {
                final jk entity = (jk)o;
                boolean exists = false;
                TimedEntityPathRecord existingRecord = null;
                for (final TimedEntityPathRecord record3 : this.trackedEntities) {
                    if (record3.owner != entity) {
                        continue;
                    }
                    existingRecord = record3;
                    exists = true;
                }
                if (exists) {
                    existingRecord.pathPoints.add(new double[] { existingRecord.owner.m, existingRecord.owner.n, existingRecord.owner.o });
                }
                else {
                    this.trackedEntities.add(new TimedEntityPathRecord(this, entity, new ArrayList<double[]>(), new double[] { entity.m, entity.n, entity.o }));
                }
                count++;
                continue;
            }
            if (o instanceof i9) {
                final i9 entityPlayer = (i9)o;
                boolean exists = false;
                TimedPathRecord existingRecord2 = null;
                for (final TimedPathRecord record4 : this.trackedPlayers) {
                    if (record4.owner != entityPlayer) {
                        continue;
                    }
                    existingRecord2 = record4;
                    exists = true;
                }
                if (exists) {
                    existingRecord2.pathPoints.add(new double[] { existingRecord2.owner.m, existingRecord2.owner.n, existingRecord2.owner.o });
                }
                else {
                    this.trackedPlayers.add(new TimedPathRecord(this, entityPlayer, new ArrayList<double[]>(), new double[] { entityPlayer.m, entityPlayer.n, entityPlayer.o }));
                }
                count++;
            }
        }
    }
    
    @Override
    public void onDisable() {
        this.trackedEntities.clear();
    }
    
    @Subscribe
    public void onRender3D(final FinalFloatHolder event) {
        if (this.showEntities.isEnabled()) {
            for (final TimedEntityPathRecord record : this.trackedEntities) {
                fq.a();
                GL11.glPushMatrix();
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_LINE_SMOOTH);
                GL11.glDepthMask(false);
                GL11.glLineWidth(1.0f);
                GL11.glColor4f(1.0f, 0.0f, 0.0f, 1.0f);
                GL11.glBegin(GL11.GL_LINE_STRIP);
                GL11.glVertex3d(record.targetPos[0] - ie.e, record.targetPos[1] - ie.f, record.targetPos[2] - ie.g);
                GL11.glVertex3d(record.targetPos[0] - ie.e, record.targetPos[1] - ie.f, record.targetPos[2] - ie.g);
                for (final double[] p : record.pathPoints) {
                    final double x = p[0] - ie.e;
                    final double y = p[1] - ie.f;
                    final double z = p[2] - ie.g;
                    GL11.glVertex3d(x, y, z);
                }
                GL11.glEnd();
                GL11.glDepthMask(true);
                GL11.glDisable(GL11.GL_LINE_SMOOTH);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_TEXTURE_2D);
                GL11.glPopMatrix();
                org.lwjgl.opengl.GL11.glPopMatrix();
            }
        }
        if (!this.showPlayers.isEnabled()) {
            return;
        }
        for (final TimedPathRecord record2 : this.trackedPlayers) {
            fq.a();
            GL11.glPushMatrix();
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GL11.glDepthMask(false);
            GL11.glLineWidth(1.0f);
            GL11.glColor4f(0.0f, 1.0f, 0.5f, 1.0f);
            GL11.glBegin(GL11.GL_LINE_STRIP);
            GL11.glVertex3d(record2.targetPos[0] - ie.e, record2.targetPos[1] - ie.f, record2.targetPos[2] - ie.g);
            GL11.glVertex3d(record2.targetPos[0] - ie.e, record2.targetPos[1] - ie.f, record2.targetPos[2] - ie.g);
            for (final double[] p2 : record2.pathPoints) {
                final double x2 = p2[0] - ie.e;
                final double y2 = p2[1] - ie.f;
                final double z2 = p2[2] - ie.g;
                GL11.glVertex3d(x2, y2, z2);
            }
            GL11.glEnd();
            GL11.glDepthMask(true);
            GL11.glDisable(GL11.GL_LINE_SMOOTH);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glPopMatrix();
            org.lwjgl.opengl.GL11.glPopMatrix();
        }
    }

    private static final String[] strings;

    static {
        final String[] encoded = { "", "", "", "", "", "" };
        final String[] array = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            final char[] chars = encoded[index].toCharArray();
            int i = 0;
            // each character is XORed with a key cycling over five values
            while (i < chars.length) {
                final int key;
                switch (i % 5) {
                    case 0:
                        key = 113;
                        break;
                    case 1:
                        key = 114;
                        break;
                    case 2:
                        key = 104;
                        break;
                    case 3:
                        key = 53;
                        break;
                    default:
                        key = 75;
                        break;
                }
                chars[i] = (char)(chars[i] ^ key);
                ++i;
            }
            array[index] = new String(chars).intern();
        }
        strings = array;
    }
}
