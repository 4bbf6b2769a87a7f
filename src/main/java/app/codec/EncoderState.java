/*
 * An immutable candidate during encoding: the newest step of its chain, its current mode, the
 * length of a byte run still open, and its total bit cost. Each with method returns a new state
 * whose chain and cost are extended. fitsBefore tells whether this state, plus the cost of
 * switching to the other state's mode, costs no more than the other.
 */
package app.codec;

public final class EncoderState {

    public static final EncoderState EMPTY = new EncoderState(EncodeStep.EMPTY_STEP, 0, 0, 0);

    public final EncodeStep step;
    public final int mode;
    public final int matchLength;
    public final int cost;

    public EncoderState(EncodeStep step, int mode, int runLength, int cost) {
        this.step = step;
        this.mode = mode;
        this.matchLength = runLength;
        this.cost = cost;
    }

    public EncoderState withLiteral(int op) {
        EncodeStep step = this.step;
        int mode = this.mode;
        int cost = this.cost;

        // A literal byte cannot be written in mode 4 or 2, so the code from
        // modeSwitchCodes[mode][0] is emitted first and the state moves to mode 0.
        if (mode == 4 || mode == 2) {
            // Packed code: low 16 bits are the value, high 16 bits its bit count.
            int hfc = EncodingTables.modeSwitchCodes[mode][0];
            step = new BitsStep(step, hfc & 0xFFFF, hfc >> 16);
            cost += hfc >> 16;
            mode = 0;
        }

        int increment;
        // The charge for one more byte is 18 when it opens a run or is byte 32 (a 10-bit header
        // plus 8 bits), and 8 otherwise. At 62 the charge is 9, because a 63-byte run swaps its
        // two 10-bit headers for a single 21-bit one: 21 - 20 + 8.
        if (this.matchLength == 0 || this.matchLength == 31) {
            increment = 18;
        } else if (this.matchLength == 62) {
            increment = 9;
        } else {
            increment = 8;
        }

        cost += increment;

        EncoderState next = new EncoderState(step, mode, this.matchLength + 1, cost);
        // A run that reaches 2078 bytes is closed at once; op + 1 is passed because withMatch
        // takes the index one past the run's last byte.
        return (this.matchLength + 1 == 2078) ? next.withMatch(op + 1) : next;
    }

    public EncoderState withMatch(int op) {
        // With no open run there is nothing to close, so the same state is returned.
        if (this.matchLength == 0) {
            return this;
        }

        // op is the exclusive end of the run, so it covers op - matchLength to op - 1. The cost
        // stays the same because withLiteral already charged for every byte and header.
        return new EncoderState(
                new ByteRunStep(this.step, op - this.matchLength, this.matchLength),
                this.mode, 0, this.cost
        );
    }

    public boolean fitsBefore(EncoderState other) {
        int hfc = EncodingTables.modeSwitchCodes[this.mode][other.mode];
        int minCost = this.cost + (hfc >> 16);

        // When other has an open run and this state has none, or a longer one, 10 bits are added.
        // That is the size of the escape plus 5-bit length header that withLiteral charges.
        if (other.matchLength > 0 && (this.matchLength == 0 || this.matchLength > other.matchLength)) {
            minCost += 10;
        }

        return minCost <= other.cost;
    }

    /**
     * Switches mode only when it differs, adding the switch code's bits to the cost. It then
     * writes shortCode in 4 bits for mode 2 and 5 bits otherwise, and the new state has no open
     * run.
     */
    public EncoderState withShortCode(int mode, int shortCode) {
        int cost = this.cost;
        EncodeStep step = this.step;

        int prev = this.mode;

        if (mode != prev) {
            int hfc = EncodingTables.modeSwitchCodes[prev][mode];
            step = new BitsStep(this.step, hfc & 0xFFFF, hfc >> 16);
            cost += hfc >> 16;
        }

        int bits = (mode == 2) ? 4 : 5;
        return new EncoderState(new BitsStep(step, shortCode, bits), mode, 0, cost + bits);
    }

    /**
     * Writes the shift code shiftCodes[prev][mode] in the current mode's code width and then a
     * 5-bit repeatIndex. The state stays in prev, and the new state has no open run.
     */
    public EncoderState withRepeat(int mode, int repeatIndex) {
        int prev = this.mode;
        int cost = this.cost;

        int bits = (prev == 2) ? 4 : 5;
        return new EncoderState(
                new BitsStep(new BitsStep(this.step, EncodingTables.shiftCodes[prev][mode], bits), repeatIndex, 5),
                prev,
                0,
                cost + bits + 5
        );
    }


    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", EncodingTables.modeNames[mode], cost, this.matchLength);
    }
}
