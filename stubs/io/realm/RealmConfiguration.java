// Stand-in for Realm's io.realm.RealmConfiguration (Realm 1.x): names the store (a file name in
// the app's files folder); the in-memory stand-in keeps one store per resulting path.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String fileName;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.fileName = builder.fileName;
    }

    public String getPath() {
        return new File(directory, fileName).getAbsolutePath();
    }

    public static class Builder {

        private final File directory;
        private String fileName = DEFAULT_REALM_NAME;
        /**
         * Realm reads the schema version and migration when it opens a file, but in this stub
         * nothing reads them after build.
         */
        private long schemaVersion;
        private RealmMigration migration;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("A non-null Context must be provided");
            }
            this.directory = context.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Modules name the model classes of a Realm; the in-memory store takes any model class. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            // Realm checks that each module is annotated @RealmModule and throws otherwise, but
            // this stub ignores both arguments.
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
