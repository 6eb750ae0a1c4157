/*
 * Derives read-only List behaviour from the size() and get(int) that subclasses supply: search,
 * equality, hashing, iteration, copying and sub-ranges. Every mutator throws
 * UnsupportedOperationException. Empty lists share one iterator, and subList returns this list,
 * the shared ImmutableLists.EMPTY or a SubList.
 */
package immutable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

  public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableLists.EMPTY, 0);

  @Override
  public final void add(int i, Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int i, Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int copyInto(Object[] array) {
    int size = size();
    for (int i = 0; i < size; i++) {
      array[i] = get(i);
    }
    return size;
  }

  @Override
  public final boolean contains(Object obj) {
    return indexOf(obj) >= 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof List)) {
      return false;
    }
    List list = (List) obj;
    int size = size();
    if (size != list.size()) {
      return false;
    }
    if (list instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        Object first = get(i);
        Object second = list.get(i);
        // Identity is checked first, so two nulls match, while a null here against a non-null
        // there fails.
        if (first != second && (first == null || !first.equals(second))) {
          return false;
        }
      }
      return true;
    }
    // Lists without random access are walked with iterators, and both must run out together, so a
    // longer or shorter list returns false.
    ImmutableListIterator ownIterator = listIterator(0);
    Iterator it = list.iterator();
    while (ownIterator.hasNext()) {
      if (!it.hasNext()) {
        return false;
      }
      Object next = ownIterator.next();
      Object next2 = it.next();
      if (next != next2 && (next == null || !next.equals(next2))) {
        return false;
      }
    }
    return !it.hasNext();
  }

  @Override
  public final int hashCode() {
    int size = size();
    int hash = 1;
    for (int i = 0; i < size; i++) {
      // Uses the same 31-based formula as List.hashCode but calls hashCode() on each element, so
      // elements must be non-null. For [a, b] the result is 961 + 31·h(a) + h(b).
      hash = get(i).hashCode() + (hash * 31);
    }
    return hash;
  }

  @Override
  public final int indexOf(Object obj) {
    // null is never searched for, so contains(null) is false.
    if (obj == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (obj.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(Object obj) {
    if (obj == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (obj.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    // For size 5, subList(0, 5) returns this, subList(2, 2) returns EMPTY, and subList(1, 4)
    // returns a SubList starting at 1 with length 3.
    if (length == size()) {
      return this;
    }
    return length == 0 ? ImmutableLists.EMPTY : new SubList(this, fromIndex, length);
  }

  @Override
  public final Object remove(int i) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ImmutableListIterator listIterator(int i) {
    int size = size();
    if (i < 0 || i > size) {
      throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(i, size, "index"));
    }
    return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, i);
  }

  @Override
  public final Object set(int i, Object obj) {
    throw new UnsupportedOperationException();
  }
}
