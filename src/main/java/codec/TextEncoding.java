package codec;

import com.google.android.gms.internal.ads.tm0;

public final class TextEncoding extends tm0 {
    @Override
    public final int a(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - '0' + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 'A' + 14));
            return 1;
        }
        switch (c) {
            case '\r':
                sb.append('\u0000');
                return 1;
            case '*':
                sb.append('\u0001');
                return 1;
            case '>':
                sb.append('\u0002');
                return 1;
            default:
                HighLevelEncoder.illegalCharacter(c);
                throw null;
        }
    }

    @Override
    public final int d() {
        return 3;
    }

    @Override
    public final void e(EncodeState state, StringBuilder sb) {
        int freeCapacity;
        int remainingChars;

        state.ensureLayer(state.outputLength());

        freeCapacity = state.layer.dataCapacity - state.outputLength();

        remainingChars = sb.length();
        state.position -= remainingChars;

        if ((state.text.length() - state.trailingSkip) - state.position > 1 ||
                freeCapacity > 1 ||
                (state.text.length() - state.trailingSkip) - state.position != freeCapacity) {
            state.appendChar('\u00fe');
        }

        if (state.gap < 0) {
            state.gap = 0;
        }
    }

    @Override
    public final void f(EncodeState state) {
        StringBuilder sb = new StringBuilder();

        char c;

        while (state.hasMore()) {
            c = state.currentChar();

            state.position++;

            a(c, sb);

            if (sb.length() % d() == 0) {
                tm0.g(state, sb);

                int nextCount = HighLevelEncoder.lookAheadTest(state.text, state.position, d());

                if (nextCount != d()) {
                    state.gap = 0;

                    break;
                }
            }
        }

        e(state, sb);
    }
}
