/*
 * Holds two strings fixed at construction, with no JSON mapping, and reads them back through
 * getFirst and getSecond.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

public class StringPair {
  private String first;
  private String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  public String getSecond() {
    return second;
  }

  public String getFirst() {
    return first;
  }
}
