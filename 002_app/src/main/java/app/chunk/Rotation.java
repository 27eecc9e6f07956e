package app.chunk;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.LivingEntity;
import net.minecraft.MathHelper;
import net.minecraft.Vec3;

@Setter
@Getter
public class Rotation {
    float yaw, pitch;

    public Rotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public Rotation(Vec3 base, Vec3 to){
        final Vec3 delat = to.subtract(base);

        this.yaw = MathHelper.wrapDegrees((float) Math.toDegrees(Math.atan2(delat.zCoord, delat.xCoord)) - 90F);
        this.pitch = MathHelper.wrapDegrees((float) -Math.toDegrees(Math.atan2(delat.yCoord, Math.sqrt(delat.xCoord * delat.xCoord + delat.zCoord * delat.zCoord))));
    }

    public static float clampDelta(float from, float to, float change) {
        float delta = MathHelper.wrapAngleTo180_float(to - from);
        if (delta > change)
            delta = change;

        if (delta < -change)
            delta = -change;

        return from + delta;
    }

    public void applyTo(LivingEntity player) {
        if (Float.isNaN(yaw)) return;
        if (Float.isNaN(pitch)) return;
        quantize(RotationUtils.mc.gameSettings.mouseSensitivity);

        player.rotationYaw = yaw;
        player.rotationPitch = pitch;
    }

    // Rounds both angles down to a multiple of the mouse step for the given sensitivity.
    public void quantize(float mouseSensX) {
        float sensitivity = mouseSensX * 0.6F + 0.2F;
        float step = sensitivity * sensitivity * sensitivity * 1.2F;

        this.yaw -= this.yaw % step;
        this.pitch -= this.pitch % step;
    }


    public float smoothYaw(float change, float curFirst, float switchTick){
        float changeSpeed = clampDelta(curFirst,switchTick,change);
        double diff = MathHelper.wrapAngleTo180_float(switchTick - curFirst);
        // add a small jitter when the target lies outside the allowed change
        if(-change>diff||diff>change)
            changeSpeed+=(float)Math.sin(RotationUtils.mc.thePlayer.rotationPitch*Math.PI);
        if(changeSpeed==curFirst)
            return curFirst;
        else  {
            // a sensitivity of exactly 0.5 is nudged slightly
            if(RotationUtils.mc.gameSettings.mouseSensitivity==0.5){
                RotationUtils.mc.gameSettings.mouseSensitivity = (float) 0.47887325;
            }
            float i = RotationUtils.mc.gameSettings.mouseSensitivity*0.6f+0.2f;
            float precheck = i*i*i*8.0f;
            double f  = ((6.667*changeSpeed-6.666666666666667*curFirst)/precheck);
            double smooth = (int)f*precheck*0.15;
            return (float) (curFirst+smooth);

        }
    }
        public float smoothYawFromArray(float change,float[] rot, float switchTick){
            float changeSpeed = clampDelta(rot[0],switchTick,change);

                if(changeSpeed!=switchTick)
                    changeSpeed+=(float)Math.sin(rot[1]*Math.PI);

            if(changeSpeed==rot[0])
                return rot[0];
            else  {
                if(RotationUtils.mc.gameSettings.mouseSensitivity==0.5){
                    RotationUtils.mc.gameSettings.mouseSensitivity = (float) 0.47887325;
                }
                float i = RotationUtils.mc.gameSettings.mouseSensitivity*0.6f+0.2f;
                float precheck = i*i*i*8.0f;
                double f  = ((6.667*changeSpeed-6.6666667*rot[0])/precheck);
                double smooth = (int)f*precheck*0.15;
                return (float) (rot[0]+smooth);

            }
        }


    public float smoothPitch(float change, float curFirst, float switchTick){
        float changeSpeed = clampDelta(curFirst,switchTick,change);

                if(changeSpeed!=switchTick)
                    changeSpeed+=(float)Math.sin(RotationUtils.mc.thePlayer.rotationYaw*Math.PI);

            if(RotationUtils.mc.gameSettings.mouseSensitivity==0.5){
                RotationUtils.mc.gameSettings.mouseSensitivity = (float) 0.47887325;
            }
            float i = RotationUtils.mc.gameSettings.mouseSensitivity*0.6f+0.2f;
            float precheck = i*i*i*8.0f;
            double f  = ((6.667*changeSpeed-6.666667*curFirst)/precheck);
            double smooth = (int)f*-1*precheck*0.15;
            return MathHelper.clamp_float((float) (curFirst-smooth),-90f,90F);


    }
    public float smoothPitchFromArray(float change,float[] rot, float switchTick){
        float changeSpeed = clampDelta(rot[1],switchTick,change);

                if(changeSpeed!=switchTick)
                    changeSpeed+=(float)Math.sin(rot[0]*Math.PI);

            if(RotationUtils.mc.gameSettings.mouseSensitivity==0.5){
                RotationUtils.mc.gameSettings.mouseSensitivity = (float) 0.47887325;
            }
            float i = RotationUtils.mc.gameSettings.mouseSensitivity*0.6f+0.2f;
            float precheck = i*i*i*8.0f;
            double f  = ((6.667*changeSpeed-6.666667*rot[1])/precheck);
            double smooth = (int)f*-1*precheck*0.15;
            return MathHelper.clamp_float((float) (rot[1]-smooth),-90f,90F);


    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }
}
