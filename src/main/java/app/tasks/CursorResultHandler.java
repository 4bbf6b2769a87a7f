/*
 * Empty final class that implements Database and declares no members of its own.
 */
package app.tasks;

import db.Database;

public final class CursorResultHandler implements Database {
}
