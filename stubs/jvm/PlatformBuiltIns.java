package jvm;

import app.kotlin.builtins.BuiltIns;

/**
 * Stand-in for kotlin-reflect's JVM built-ins, the built-ins whose module BuiltInsModuleSetter
 * sets. Nothing calls members of its own.
 */
public class PlatformBuiltIns extends BuiltIns {
}
