/*
 * Reusable SQL query holder with a shared pool keyed by capacity: obtain() takes the smallest
 * pooled instance that fits or builds a new one, the bind methods record typed values by 1-based
 * index, bindTo() replays them onto another program, and release() returns the instance to the
 * pool. Calls run obtain, bind, use, then release, and an instance must not be touched after
 * release since obtain may hand it to another caller.
 */
package app.tasks;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class StatementCache implements SupportSQLiteQuery, SupportSQLiteProgram {

  public final static  TreeMap<Integer, StatementCache> POOL = new TreeMap<Integer, StatementCache>();

  public final int capacity;

  public volatile String sql;
  public int bindCount; /* Number of possibly binded parameters. */
  /**
   * Type codes per index: 1 null, 2 long, 3 double, 4 string, 5 blob; a code of 0, the initial
   * value, is skipped by bindTo. Arrays have capacity + 1 slots so that index 0 is never used.
   */
  public final int[] bindTypes;
  public final long[] longValues;
  public final double[] doubleValues;
  public final String[] stringValues;
  public final byte[][] blobValues;

  public StatementCache(int capacity) {
    this.capacity = capacity;
    bindTypes = new int[capacity + 1];
    longValues = new long[capacity + 1];
    doubleValues = new double[capacity + 1];
    stringValues = new String[capacity + 1];
    blobValues = new byte[capacity + 1][];
  }

  public static StatementCache obtain(int numParams, String sql) {
    synchronized (POOL) {
      // Smallest capacity not below numParams: with pooled capacities 2, 5 and 9, a request for 4
      // gets the 5 and removes it from the pool.
      Map.Entry<Integer, StatementCache> entry = POOL.ceilingEntry(numParams);
      if (entry != null) {
        POOL.remove(entry.getKey());
        StatementCache statement = entry.getValue();
        statement.sql = sql;
        statement.bindCount = numParams;
        return statement;
      }
    }
    StatementCache statement = new StatementCache(numParams);
    statement.sql = sql;
    statement.bindCount = numParams;
    return statement;
  }

  @Override
  public final String getSql() {
    return sql;
  }

  @Override
  public final void bindTo(SupportSQLiteProgram bindable) {
    for (int index = 1; index <= bindCount; index++) {
      switch (bindTypes[index]) {
        case 1:
          bindable.bindNull(index);
          break;
        case 2:
          bindable.bindLong(index, longValues[index]);
          break;
        case 3:
          bindable.bindDouble(index, doubleValues[index]);
          break;
        case 4:
          bindable.bindString(index, stringValues[index]);
          break;
        case 5:
          bindable.bindBlob(index, blobValues[index]);
          break;
      }
    }
  }

  @Override
  public final int getArgCount() {
    return bindCount;
  }

  @Override
  public final void close() {}

  @Override
  public final void bindNull(int index) {
    bindTypes[index] = 1;
  }

  @Override
  public final void bindLong(int index, long value) {
    bindTypes[index] = 2;
    longValues[index] = value;
  }

  @Override
  public final void bindDouble(int index, double value) {
    bindTypes[index] = 3;
    doubleValues[index] = value;
  }

  @Override
  public final void bindString(int index, String value) {
    bindTypes[index] = 4;
    stringValues[index] = value;
  }

  @Override
  public final void bindBlob(int index, byte[] value) {
    bindTypes[index] = 5;
    blobValues[index] = value;
  }

  @Override
  public final void clearBindings() {
    Arrays.fill(bindTypes, 1);
    Arrays.fill(stringValues, null);
    Arrays.fill(blobValues, null);
  }

  public final void release() {
    synchronized (POOL) {
      // An instance with the same capacity already pooled is replaced. Past 15 entries the largest
      // capacities go first until 10 remain, so 16 entries drop the 6 largest.
      POOL.put(capacity, this);
      if(POOL.size() > 15) {
        int toRemove = POOL.size() - 10;
        Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
        while (toRemove-- > 0) {
          iterator.next();
          iterator.remove();
        }
      }
    }
  }
}
