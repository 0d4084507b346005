/*
 * Launches with a SetType code in its extras. SetType maps codes back to constants, with MUSCLEMEN
 * as code 1.
 */
package com.lorrarex.kratos.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SearchAndSetActivity extends BaseActivity {
    private static final String EXTRA_SET_TYPE = "extra_set_type";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static Intent createIntent(Context context, SetType setType) {
        Intent intent = new Intent(context, SearchAndSetActivity.class);
        Bundle bundle = new Bundle();
        // The code, not the ordinal, is stored, so SetType.codeNumOf recovers the constant; for
        // MUSCLEMEN the bundle holds 1.
        bundle.putInt(EXTRA_SET_TYPE, setType.code);
        intent.putExtras(bundle);
        return intent;
    }


    public enum SetType {
        MUSCLEMEN(1);
        public final int code;

        SetType(int codeInt) {
            this.code = codeInt;
        }

        /**
         * Scans values() for the first constant with this code. Any code other than 1 leaves the
         * Optional empty, and get() throws.
         */
        public static SetType codeNumOf(int codeNumber) {
            return com.annimon.stream.Stream.of(values())
                    .filter(type -> matchesCode(codeNumber, type))
                    .findFirst()
                    .get();
        }

        static boolean matchesCode(int codeNumber,SetType type) {
            return type.code == codeNumber;
        }
    }
}
