/*
 * Static precondition helpers that return normally when the condition holds and otherwise throw an
 * unchecked exception whose type depends on the method. Argument checks throw
 * IllegalArgumentException, index checks throw IndexOutOfBoundsException, and state checks throw
 * IllegalStateException. Null checks throw either NullPointerException or IllegalStateException.
 */
package app.media.internal;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

/** Utility methods to validate arguments and state. */
public final class ArgumentChecks {

  @Pure
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  @Pure
  public static void checkArgumentWithMessage(String errorMessage, boolean expression) {
    // The message goes through String.valueOf, so a null message gives the text "null" rather than
    // a second failure.
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  /**
   * Accepts 0 through limit - 1. With limit 3, indexes 0, 1 and 2 pass while -1 and 3 throw, and a
   * limit of 0 or less rejects every index.
   */
  @Pure
  public static void checkIndexInBounds(int index, int limit) {
    if (index < 0 || index >= limit) {
      throw new IndexOutOfBoundsException();
    }
  }

  @EnsuresNonNull({"#1"})
  @Pure
  public static void checkNotNull(Object reference) {
    // Throws NullPointerException if reference is null.
    reference.getClass();
  }

  @EnsuresNonNull({"#1"})
  @Pure
  public static void checkNotNullWithMessage(Object reference, String errorMessageForNullCheck) {
    if (reference == null) {
      throw new NullPointerException(errorMessageForNullCheck);
    }
  }

  @Pure
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  @Pure
  public static void checkStateWithMessage(String errorMessage, boolean expression) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  @EnsuresNonNull({"#1"})
  @Pure
  public static void checkNotNullState(Object reference) {
    // Unlike checkNotNull, a null here is reported as an IllegalStateException, not a
    // NullPointerException.
    if (reference == null) {
      throw new IllegalStateException();
    }
  }

  @EnsuresNonNull({"#1"})
  @Pure
  public static void checkNotNullStateWithMessage(Object reference, String errorMessageForNullCheck) {
    if (reference == null) {
      throw new IllegalStateException(errorMessageForNullCheck);
    }
  }
}
