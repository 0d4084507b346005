/*
 * A mutable holder for five values: seat index, bet amount, chip count, multiplier and ratio. The
 * constructor is private, so instances come only from the nested builder's build. After that, each
 * field can still be changed through its setter.
 */
package com.lorrarex.kratos.game.blackJack;

public class DisplayParams {

    private int seatIndex;
    private int betAmount;
    private int chipCount;
    private int multiplier;
    private float ratio;

    private DisplayParams(int seatIndex, int betAmount, int chipCount, int multiplier, float ratio) {
        this.seatIndex = seatIndex;
        this.betAmount = betAmount;
        this.chipCount = chipCount;
        this.multiplier = multiplier;
        this.ratio = ratio;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getBetAmount() {
        return betAmount;
    }

    public int getChipCount() {
        return chipCount;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public float getRatio() {
        return ratio;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setBetAmount(int betAmount) {
        this.betAmount = betAmount;
    }

    public void setChipCount(int chipCount) {
        this.chipCount = chipCount;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Collects values through chained with-calls, each of which returns the same builder. Any
     * value never set stays 0 or 0f. build copies the current values into a new DisplayParams, so
     * one builder can produce several independent instances.
     */
    public static class DisplayParamsBuilder{

        private int seatIndex;
        private int betAmount;
        private int chipCount;
        private int multiplier;
        private float ratio;

        public DisplayParamsBuilder withSeatIndex(int seatIndex){
            this.seatIndex = seatIndex;
            // Inside this class, DisplayParamsBuilder.this is the same object as this, so the
            // calls chain on one builder.
            return DisplayParamsBuilder.this;
        }

        public DisplayParamsBuilder withBetAmount(int betAmount){
            this.betAmount = betAmount;
            return DisplayParamsBuilder.this;
        }

        public DisplayParamsBuilder withChipCount(int chipCount){
            this.chipCount = chipCount;
            return DisplayParamsBuilder.this;
        }

        public DisplayParamsBuilder withMultiplier(int multiplier){
            this.multiplier = multiplier;
            return DisplayParamsBuilder.this;
        }

        public DisplayParamsBuilder withRatio(float ratio){
            this.ratio = ratio;
            return DisplayParamsBuilder.this;
        }

        /**
         * No field is checked here, so zero or negative values pass straight into the result.
         */
        public DisplayParams build(){
            return new DisplayParams(seatIndex,betAmount,chipCount,multiplier,ratio);
        }
    }
}
