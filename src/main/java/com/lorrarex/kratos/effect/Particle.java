/*
 * Models one animated particle whose type picks its motion and look: gravity fall, streaks with a
 * tapering trail, linear bursts, or fading squares and bitmaps. A spawn overload resets its
 * position, its random velocity within an angle range, its size, colour and lifetime. Callers then
 * call update each frame with elapsed time and draw, and check isAlive to stop. aimAt and
 * moveTowardTarget give a separate fixed-speed flight to a point.
 */
package com.lorrarex.kratos.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.lorrarex.kratos.animation.HeartSource;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.Random;

public class Particle {

    private static final int TRAIL_LENGTH = 10;
    /**
     * Trail length cap in pixels, recomputed from 30 dp by every constructor; recordTrail stops
     * counting points once this distance is covered.
     */
    private static int TRAIL_SEGMENT_PX;
    public static final int TYPE_SQUARE = 0;
    public static final int TYPE_FALLING = 1;
    public static final int TYPE_STREAK = 2;
    public static final int TYPE_BURST = 3;
    public static final int TYPE_BITMAP = 4;
    public static final int TYPE_FADING_STREAK = 5;

    public static final int ALIGN_START = 0;
    public static final int ALIGN_END = 1;
    public static final int ALIGN_CENTER = 3;

    public static final int LIFE_SHORT = 400;
    public static final int LIFE_MEDIUM = 300;
    public static final int LIFE_LONG = 600;

    public static final int LIFE_EXTRA_LONG = 1200;
    public static final int LIFE_TRAIL = 800;

    public static final int NO_STATE = -1;

    /**
     * 0 while alive and 1 once finished; spawn and revive set it back to 0.
     */
    private int type;
    private int state;

    public float x;
    public float y;
    public float width;
    private float height;

    public float targetX;
    public float targetY;
    private float velocityX;
    private float velocityY;

    float targetVelocityX;
    float targetVelocityY;

    /**
     * Age at which every type but TYPE_STREAK finishes; spawn sets it to 3 and the seven-argument
     * spawn overrides that.
     */
    public float lifetime;

    private float age;

    private int color;

    public Particle nextParticle;
    public Particle prevParticle;

    private Paint paint;
    private Path path;

    public Bitmap bitmap;

    /**
     * Recent positions, newest at index 0; they are allocated only for streak types, and draw uses
     * the first trailCount of them.
     */
    private float[] trailX;
    private float[] trailY;
    private float[] trailWidths;
    private int trailCount;

    public static final float GRAVITY = 147f;

    public int getType() {
        return type;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isAlive() {
        return state == 0;
    }

    public boolean isFinished() {
        return state == 1;
    }

    public Particle() {
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        path = new Path();
        TRAIL_SEGMENT_PX = DisplayUtil.dpToPx(30);
    }

    public void spawn(int type, float x, float y, double degree1, double degree2) {
        // Uses LIFE_SHORT as the speed and a lifetime of 3.
        spawn(type, x, y, LIFE_SHORT, 3, degree1, degree2);
    }

    public void spawn(int type, float x, float y) {
        // Uses LIFE_SHORT as the speed and allows any direction around the full circle.
        spawn(type, x, y, LIFE_SHORT, 0, Math.PI * 2);
    }

    public void spawn(int type, final float x, final float y, final int speed, final float time, double degree1, double degree2) {
        spawn(type, x, y, speed, degree1, degree2);
        // Must come after the inner spawn, which resets lifetime to 3.
        lifetime = time;
    }

    public void spawn(int itype, float ix, float iy, int speed, double degree1, double degree2) {
        type = itype;
        if (type == TYPE_STREAK || type == TYPE_FADING_STREAK) {
            trailX = new float[TRAIL_LENGTH];
            trailY = new float[TRAIL_LENGTH];
            trailWidths = new float[TRAIL_LENGTH];
        }

        x = ix;
        y = iy;

        state = 0;
        width = (float) randomDouble(SIZE_SMALL, SIZE_MEDIUM);
        height = width;
        lifetime = 3.0f;
        age = 0;

        // The angle is uniform between the two bounds; equal bounds give one fixed direction.
        double angle = degree1 + (degree2 - degree1) * Math.random();
        double vel = randomDouble(1, speed);
        if (type == Particle.TYPE_STREAK || type == Particle.TYPE_BURST) {
            // Integer division gives a floor of two thirds: speed 400 yields a range of 266 to
            // 400.
            vel = randomDouble((speed / 3) * 2, speed);
        }
        velocityX = (float) (vel * Math.cos(angle));
        // Negating y makes positive angles point up on a canvas whose y grows downward; at angle
        // pi/2, velocityY is -vel.
        velocityY = (float) (vel * Math.sin(angle) * -1.0f);
        color = RandomColor.randomColor();
        paint.setColor(color);
        // Bitmap and burst particles pick a random icon when HeartSource has content; otherwise
        // any earlier bitmap stays.
        if (type == TYPE_BITMAP || type == TYPE_BURST) {
             loadRandomBitmap();
        }
    }

    private final void loadRandomBitmap() {
        if (HeartSource.getInstance().hasContent()) {
            bitmap = HeartSource.getInstance().randomNormalIconBitmap();
        }
    }

    public void revive(final float x, final float y) {
        // Resets only state, position and age; velocity and the colour with its faded alpha keep
        // their values.
        state = 0;
        this.x = x;
        this.y = y;
        age = 0;
    }

    public static int randomInt(final int min, final int max) {
        // Both ends are included: randomInt(1, 3) truncates a value in [1, 4) to 1, 2 or 3.
        return (int) (min + Math.random() * ((max - min) + 1));
    }

    public static double randomDouble(final double min, final double max) {
        // Returns a value in [min, max).
        return min + Math.random() * (max - min);
    }

    public static final int SIZE_TINY = DisplayUtil.dpToPx(2);
    public static final int SIZE_LARGE = DisplayUtil.dpToPx(6);
    public static final int SIZE_SMALL = DisplayUtil.dpToPx(1);
    public static final int SIZE_MEDIUM = DisplayUtil.dpToPx(4);
    private static final Random random = new Random();

    final void aimAt(float targetX, float targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
        float dx = this.targetX - x;
        float dy = this.targetY - this.y;
        float angle = (float)Math.atan2(dy, dx);
        targetVelocityX = (float) (Math.cos(angle) * 1200.0);
        targetVelocityY = (float) (Math.sin(angle) * 1200.0);
    }

    final boolean moveTowardTarget(float dt) {
        // Returns true on each call that moves, including the one that lands on the target; later
        // calls return false.
        if (x != targetX || y != targetY) {
            x += targetVelocityX * dt;
            y += targetVelocityY * dt;
            if (targetVelocityX < 0) {
                if (x < targetX) {
                    x = targetX;
                }
            } else {
                if (x > targetX) {
                    x = targetX;
                }
            }
            if (targetVelocityY < 0) {
                if (y < targetY) {
                    y = targetY;
                }
            } else {
                if (y > targetY) {
                    y = targetY;
                }
            }
            return true;
        }
        return false;
    }

    public void update(float dt) {

        // Falling, streak and burst types have their own update paths, and each checks for
        // finished itself.
        if (type == TYPE_FALLING) {
            updateFalling(dt);
            return;
        }

        if (type == TYPE_STREAK || type == TYPE_FADING_STREAK) {
            updateStreak(dt);
            return;
        }

        if (type == TYPE_BURST) {
            updateLinear(dt);
            return;
        }

        if (state == 1) return;

        age += dt;
        x += velocityX * dt;
        y += velocityY * dt;

        // The unsigned shift reads alpha as 0 to 255. It drops by 2 per call regardless of dt, so
        // an opaque colour finishes after 128 calls unless lifetime ends it first.
        int alpha = (color >>> 24);
        alpha -= 2;

        if (alpha <= 0) {
            state = 1;
        } else {
            // Writing the alpha back into color keeps the fade, because draw resets the paint and
            // reapplies the colour.
            int a = alpha << 24;
            int c = color & 0x00FFFFFF;
            color = a + c;
            paint.setAlpha(alpha);
        }

        if (age >= lifetime) {
            state = 1;
        }
    }

    private final void updateFalling(float dt) {
        if (state == 1) return;
        age += dt;
        velocityY += GRAVITY * dt;
        x += velocityX * dt;
        y += velocityY * dt;
        int alpha = (color >>> 24);
        alpha -= 2;
        if (alpha <= 0) {
            state = 1;
        } else {
            int a = alpha << 24;
            int c = color & 0x00FFFFFF;
            color = a + c;
            paint.setAlpha(alpha);
        }
        if (age >= lifetime) {
            state = 1;
        }
    }

    private final void updateStreak(float dt) {
        if (state == 1) return;
        if (type == TYPE_STREAK) {
            // TYPE_STREAK ages at half rate, and it ends by leaving the screen sideways or by
            // falling, not by lifetime.
            age += (dt / 2);
        } else {
            age += dt;
        }
        // Recording before moving means trailX[0] holds the position from before this step.
        recordTrail(dt);

        velocityY += GRAVITY * dt;

        x += velocityX * dt;
        y += velocityY * dt;

        if (type == TYPE_STREAK) {
            if (x <= 0 || x >= DisplayUtil.screenWidth()) {
                state = 1;
            }
        }

        if (type == TYPE_FADING_STREAK) {
            float pctAge = age / lifetime;
            // The fade is linear in age: age 1.5 of a lifetime of 3 gives alpha 127.
            int alpha = (int) (255 * (1.0f - pctAge));
            if (alpha <= 0) {
                state = 1;
            } else {
                int a = alpha << 24;
                int c = color & 0x00FFFFFF;
                color = a + c;
                paint.setAlpha(alpha);
            }
        }

        if (type == TYPE_STREAK) {
            // Ends once the streak moves downward faster than 50, that is once velocityY is above
            // 50.
            if (velocityY * -1.0f < -50) {
                state = 1;
            }
        } else if (age >= lifetime) {
            state = 1;
        }
    }

    final public void recordTrail(float dt) {
        if (trailX == null) return;

        // Shifts the history one slot older, which drops the oldest point.
        for (int i = TRAIL_LENGTH - 1; i > 0; i--) {
            trailX[i] = trailX[i - 1];
            trailY[i] = trailY[i - 1];
        }

        trailX[0] = x;
        trailY[0] = y;

        float dx = 0;
        float dy = 0;
        double segTotal = 0;

        // Walks back from the newest point, summing segment lengths, and keeps points up to the
        // first that reaches TRAIL_SEGMENT_PX. For example, 12-pixel steps and a 30-pixel cap sum
        // to 12, 24, 36, giving a trailCount of 4; a shorter path keeps all ten.
        trailCount = TRAIL_LENGTH;
        for (int i = 1; i < TRAIL_LENGTH; i++) {
            dx = trailX[i - 1] - trailX[i];
            dy = trailY[i - 1] - trailY[i];
            segTotal += Math.sqrt(dx * dx + dy * dy);
            if (segTotal >= TRAIL_SEGMENT_PX) {
                trailCount = i + 1;
                break;
            }
        }
    }

    private void updateLinear(float dt) {
        if (state == 1) return;
        age += dt;
        x += velocityX * dt;
        y += velocityY * dt;
        if (age >= lifetime) {
            state = 1;
        }
    }

    public void draw(Canvas c, float dt) {
        paint.reset();

        if ((type == TYPE_BURST || type == TYPE_BITMAP) && bitmap != null) {
            int alpha = color & 0xFF000000;
            alpha = alpha >> 24;
            paint.setAlpha(alpha);
            // Bitmaps are centred on x and y, while squares are drawn from x and y as their
            // top-left corner.
            c.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, paint);
            return;
        }

        // paint.reset cleared style and alpha, so the colour, which carries the faded alpha, is
        // applied again.
        paint.setColor(color);

        if ((type != TYPE_STREAK && type != TYPE_FADING_STREAK)) {
            c.drawRect(x, y, x + width, y + height, paint);
        }
        int i = 1;
        if (type == TYPE_STREAK || type == TYPE_FADING_STREAK) {
            path.reset();
            paint.setStyle(Paint.Style.STROKE);
            float x1, y1, x2, y2, tw;
            while (i < trailCount) {
                x2 = trailX[i - 1];
                y2 = trailY[i - 1];
                x1 = trailX[i];
                y1 = trailY[i];
                // Width shrinks toward the tail: with a trailCount of 4 and a width of 4, the
                // segments get 2, 1 and 0.
                tw = width * ((float) (trailCount - i - 1) / (float) trailCount);
                // Trail slots not yet written are still zero, so drawing stops at the first point
                // with a zero coordinate.
                if (x1 == 0 || y1 == 0) {
                    return;
                }
                path.reset();
                path.moveTo(x2, y2);
                path.lineTo(x1, y1);
                paint.setStrokeWidth(tw);
                c.drawPath(path, paint);
                i++;
            }
        }
    }
}
