/*
 * Empty final class that implements Program and declares no members of its own.
 */
package app.tasks;

import db.Program;

public final class RowHandler implements Program {
}
