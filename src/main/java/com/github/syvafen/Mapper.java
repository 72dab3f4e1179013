/*
 * Declares an object that can map a value to a result or just accept a value.
 */
package com.github.syvafen;

public interface Mapper  {

  public abstract Object map(Object value);
  
  public abstract void accept(Object value);
}
