/*
 * Animates one firework: its particles are laid out around the origin, then the firework swings,
 * turns toward its target and flies there, and only after arriving does it step its particles
 * until all die. launch, called directly or through configure, creates the particles and sets the
 * velocity and target angle that update relies on. Drawing translates the canvas to the current
 * position and rotates it by the current angle, so particle coordinates stay local to the
 * firework. FireworkBurst reads pointCount, particles and the current and target positions
 * directly.
 */
package com.lorrarex.kratos.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.badlogic.gdx.math.Vector3;

public class Firework {

    static final int DEFAULT_POINT_COUNT = 200;
    static final int DEFAULT_RADIUS = 90;

    public static final int STATE_ACTIVE = 0;
    public static final int STATE_DONE = 1;
    public int state;

    Particle[] particles;
    int pointCount = DEFAULT_POINT_COUNT;
    int radius = DEFAULT_RADIUS;
    float currentX;
    float currentY;
    float targetX;
    float targetY;
    float targetAngle;
    float currentAngle;

    private float velocityX;
    private float velocityY;
    private float distance;
    /**
     * Travel speed in units per second; half of it, 100, is also the turn rate in degrees per
     * second.
     */
    private int speed = 200;
    /**
     * swing is an int, so each compound update truncates: at 500 per second, a 0.016 s step adds
     * 8, which reaches 80 in ten frames.
     */
    int swing = 0;
    boolean swingOut = true;
    int swingSpeed = 500;

    /**
     * Reused by draw so that no vector is allocated per particle.
     */
    Vector3 tmpVector = new Vector3();;

    /**
     * Fills particles with a butterfly-curve outline of pointCount points scaled by radius. The
     * array is only allocated when null, so pointCount must not exceed the length of an existing
     * array; existing Particle objects are respawned rather than replaced.
     */
    private final void createParticles(Bitmap bitmap) {
        int numPointCount = this.pointCount;
        // With 200 points the step is 1.8 degrees.
        float angleDif = 360f / numPointCount;
        // Keeps the field value, because the local radius inside the loop shadows it.
        int r_a = radius ;

        if (particles == null)
            particles = new Particle[numPointCount];

        for (int i = 0 ; i < numPointCount ; i ++) {
            double theta = Math.toRadians(i * angleDif);

            float cost = (float) Math.cos(theta);
            float sint = (float) Math.sin(theta);

            // butterfly curve
            double radius = 1 * (Math.exp(cost) - (2 * Math.cos(4 * theta))
                    + Math.pow(Math.sin(theta / 12), 5));

            // x uses sine and y the negated cosine, so theta 0 points up on the canvas. There the
            // curve value is e − 2 ≈ 0.718, and with radius 90 the point sits at (0, −64.6).
            float x = (float) (sint * radius * r_a);
            float y = (float) (cost * radius * r_a * -1);


            if (particles[i] == null)
                particles[i] = new Particle();
            // Without a bitmap the particle uses style 0; with one it uses style 4 and the bitmap
            // is attached.
            if(bitmap == null){
                particles[i].spawn(0, x, y, 800, 3, theta, theta);
            }else {
                particles[i].spawn(4, x, y, 800, 3, theta, theta);
                particles[i].bitmap = bitmap;
            }

        }
    }

    public Firework() {
    }

    /**
     * Sets pointCount and radius before launching, since createParticles reads both fields.
     */
    public final void configure(int pointCount, int radius, float left, float top, float targetX, float targetY, Bitmap bitmap) {
        this.pointCount = pointCount;
        this.radius = radius;

        // start
        launch(left, top,targetX ,targetY, bitmap);
    }

    public final void launch(float left, float top, float targetX, float targetY, Bitmap bitmap) {
        // emit pts
        createParticles(bitmap);

        // launch pos
        currentX = left;
        currentY = top;

        this.targetX = targetX;
        this.targetY = targetY;
        float xx = targetX - currentX;
        float yy = targetY - currentY;
        distance = (float) Math.sqrt((xx * xx + yy * yy));
        // atan2 gives the travel direction in radians, which sets both velocity components at the
        // fixed speed.
        float theta = (float) Math.atan2(yy, xx);

        velocityX = (float) Math.cos(theta) * speed;
        velocityY = (float) Math.sin(theta) * speed;
        targetAngle = (float) Math.toDegrees(theta) ;
        // Negated because canvas y grows downward, then wrapped into 0 to 360. A target straight
        // above gives −90° from atan2, stored as 90; a target below and to the left gives 135°,
        // which becomes −135 and then 225.
        targetAngle *= -1;
        if(targetAngle < 0)
            targetAngle = 360 + targetAngle;

        state = STATE_ACTIVE;
    }

    public final void update(float elapsedSeconds) {
        if (state == STATE_DONE)
            return;
        // update swing
        if (currentX != targetX && currentY != targetY) {
            // Swing moves between 0 and about 80 only while neither coordinate has reached the
            // target. The two separate ifs let a single frame flip direction and step back at
            // once.
            if(swingOut){
                swing += swingSpeed * elapsedSeconds;
                if(swing >= 80){
                    swingOut = false;
                }
            }
            if(!swingOut){
                swing -= swingSpeed * elapsedSeconds;
                if(swing <= 0){
                    swingOut = true;
                }
            }
        }
        // update rotation
        if (targetAngle != currentAngle) {
            // Until the angle matches the target, the firework only turns. speed / 2 is integer
            // division, giving 100 degrees per second, so a 0.016 s step turns 1.6 degrees.
            float dif = speed / 2 * elapsedSeconds;
            float angle = currentAngle + (targetAngle > currentAngle ? 1 : -1) * dif;

            // Each side clamps the step to the target so the angle never overshoots; angles are
            // compared as plain numbers with no wrap at 360.
            if (targetAngle > currentAngle) {
                if (angle > targetAngle) {
                    angle = targetAngle;
                }

                currentAngle = angle ;
            }

            if (targetAngle < currentAngle) {
                if (angle < targetAngle) {
                    angle = targetAngle;
                }

                currentAngle = angle;
            }
        }
        else {
            // update axis
            if (currentX != targetX || currentY != targetY) {
                // Moves along the launch direction and clamps each axis to its target once passed,
                // based on the sign of the velocity. The clamp assigns the target value exactly,
                // which is what lets the exact equality checks succeed.
                currentX += velocityX * elapsedSeconds;
                currentY += velocityY * elapsedSeconds;

                // check and correct velocityX
                if (velocityX < 0) {
                    if (currentX < targetX)
                        currentX = targetX;
                } else {
                    if (currentX > targetX)
                        currentX = targetX;
                }

                // check and correct velocityY
                if (velocityY < 0) {
                    if (currentY < targetY)
                        currentY = targetY;
                } else {
                    if (currentY > targetY)
                        currentY = targetY;
                }

            } // axis update logic

            // Particles only advance once the firework sits exactly at its target.
            if (currentX == targetX && currentY == targetY) {
                updateParticles(elapsedSeconds);
            }
        }
    }


    /**
     * Steps live particles and skips null slots. The first pass in which none is alive marks the
     * firework done.
     */
    private final void updateParticles(float elapsedSeconds) {
        if (particles == null || state == STATE_DONE)
            return;
        boolean allDead = true;
        for (int i = 0 ; i < particles.length ; i ++) {
            Particle pt = particles[i];

            if (pt == null)
                continue;

            if (!pt.isAlive())
                continue;

            pt.update(elapsedSeconds);
            allDead = false;
        }

        if (allDead) {
            state = STATE_DONE;
        }
    }


    public final void draw(Canvas canvas, float elapsedSeconds) {
        if (particles == null || state == STATE_DONE)
            return;
        // set translation
        canvas.save();
        canvas.translate(currentX, currentY);

        // set rotation
        float rotation = currentAngle * -1;  // rotate around target pt
        rotation += 90;   // 90 degree , as default is pointing upwards
        canvas.rotate(rotation);

        for (int i = 0 ; i < particles.length ; i ++) {
            Particle pt = particles[i];
            if (pt == null)
                continue;

            if (!pt.isAlive())
                continue;

            float x = pt.getX();
            float y = pt.getY();

            // Rotating about the y axis with z at 0 keeps y and scales x by the cosine of swing
            // degrees, so a swing of 60 halves x and the shape narrows.
            tmpVector.set(x, y, 0);
            if(x > 16){
                tmpVector.rotate(swing , 0,1,0);
            }else
                tmpVector.rotate(-swing, 0,1,0 );
            // The rotated position is swapped in only for the draw call and restored afterwards,
            // so the particle's stored layout is unchanged.
            pt.x = tmpVector.x;
            pt.y = tmpVector.y;
            // draw pt
            pt.draw(canvas, elapsedSeconds);

            pt.x = x;
            pt.y = y;
        } // loop particles

        // restore translation
        canvas.restore();
    }

    /**
     * Skips the turning phase, so the next update moves straight toward the target.
     */
    public final void snapAngle() {
        currentAngle = targetAngle;
    }

}
