/*
 * Empty final class that implements Statement and declares no members of its own.
 */
package app.tasks;

import db.Statement;

public final class ViewHandler implements Statement {
}
