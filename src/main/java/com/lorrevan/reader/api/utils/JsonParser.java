/*
 * Parses JSON text by recursive descent over a CharacterIterator. Objects become HashMaps, arrays
 * ArrayLists, numbers Long, Double, BigInteger or BigDecimal, and true, false and null become
 * Boolean or null. readValue skips whitespace, consumes one character and dispatches on it,
 * returning sentinel objects for punctuation so that readArray and readObject can tell separators
 * from data. The iterator, current character, last value and text buffer are shared instance
 * fields, so one instance runs one parse at a time.
 */
package com.lorrevan.reader.api.utils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonParser{
	/**
	 * These sentinels are compared by identity; readValue returns them for '}', ']', ':' and ','.
	 */
	private static final Object END_OBJECT = new Object();   
    private static final Object END_ARRAY = new Object();   
    private static final Object COLON = new Object();   	  
    private static final Object COMMA = new Object();    
    private CharacterIterator iterator;
    private Object value;
    private StringBuffer buffer = new StringBuffer();
    private char current;

	  
	  public static final int MODE_FIRST = 0;   
	  public static final int MODE_CURRENT = 1;   
	  public static final int MODE_NEXT = 2;   
	  private static Map<Character, Character> ESCAPES = new HashMap<Character,Character>();   
	     
	  static {   
	    	ESCAPES.put(Character.valueOf('\"'), Character.valueOf('\"'));   
	    	ESCAPES.put(Character.valueOf('\\'), Character.valueOf('\\'));   
	    	ESCAPES.put(Character.valueOf('/'), Character.valueOf('/'));   
	    	ESCAPES.put(Character.valueOf('b'), Character.valueOf('\b'));   
	    	ESCAPES.put(Character.valueOf('f'), Character.valueOf('\f'));   
	    	ESCAPES.put(Character.valueOf('n'), Character.valueOf('\n'));   
	    	ESCAPES.put(Character.valueOf('r'), Character.valueOf('\r'));   
	    	ESCAPES.put(Character.valueOf('t'), Character.valueOf('\t'));   
	  }
	  
	  private void advance() { 
		    appendChar(current);    
	  }   
	     
	   private void appendChar(char c) {   
		    buffer.append(c);    
		    next();   
	  }
	   
	   private int readDigits() {   
		    int n = 0;  
		    while (Character.isDigit(current)) {   
		      advance();   
		      n++;   
		    }   
		    return n;  
	   }
	   
	   private Object readArray() {
		    List<Object> list = new ArrayList<Object>();
		    Object value = readValue();
		    // Tests the field this.value, which the latest readValue call set. For "[1,2]" it
		    // reads 1 and adds it, reads ',' and then 2 and adds that, then reads ']' and stops.
		    // "[]" never enters the loop.
		    while (this.value != END_ARRAY && current != CharacterIterator.DONE) {   
		      list.add(value);
		      if (readValue() == COMMA) value = readValue(); 
		    }   
		    return list;
	   }   
	     
	   private char next() {   
		    return current = iterator.next();
	   }  	  
	   private Object readNumber() {   
		    boolean isFloat = false;
		    buffer.setLength(0);
		    // The sign and the digits are collected in buffer; digitCount counts only the digits
		    // before and after the point, not the sign or the exponent.
		    if (current == '-') advance();    
		    int digitCount = readDigits();
		    
		    if (current == '.') {   
		      isFloat = true;   
		      advance();   
		      digitCount += readDigits();
		    }   
		    if (current == 'e' || current == 'E') {   
		      isFloat = true;   
		      advance();   
		      if (current == '+' || current == '-') advance(); 
		      readDigits();   
		    }   
		    String number = buffer.toString();   
		    // Fewer than 17 digits, counting both sides of the point, gives a Double, otherwise a
		    // BigDecimal. A whole number with fewer than 19 digits gives a Long, so a 20-digit
		    // value such as 12345678901234567890 gives a BigInteger.
		    if (isFloat) { 
		      return (digitCount < 17 ? (Object)Double.valueOf(number) :   
		      new BigDecimal(number));   
		    }   
		    else {   
		      return (digitCount < 19 ? (Object)Long.valueOf(number) :   
		      new BigInteger(number));   
		    }
	}
	   
	   private Object readObject() {
		    
		    
		    Map<Object, Object> map = new HashMap<>();    
		    // For "{}" this first readValue returns END_OBJECT, so the loop is skipped. Otherwise
		    // each round reads the colon, then the value, then a comma or the closing brace.
		    Object key = readValue();  
		    while (value != END_OBJECT && current != CharacterIterator.DONE) {
		      readValue();   
		      if (value != END_OBJECT) {    
		    	  map.put(key, readValue());    
		    	  if (readValue() == COMMA) key = readValue();    
		      }    
		    }    
		    return map;
	}
	   
	 private Object readValue()  {  
		    skipWhitespace();    
		    char ch = current;    
		    next();    
		    switch (ch) {    
		      case '"': value = readString(); break;    
		      case '[': value = readArray(); break;    
		      case ']': value = END_ARRAY; break;    
		      case ',': value = COMMA; break;    
		      case '{': value = readObject(); break;    
		      case '}': value = END_OBJECT; break;    
		      case ':': value = COLON; break;    
		      case 't':    
		        // Only the first letter is inspected; the next three characters are skipped
		        // without being checked.
		        next(); next(); next();    
		        value = Boolean.TRUE;    
		        break;    
		      case 'f':    
		        next(); next(); next(); next();    
		        value = Boolean.FALSE;    
		        break;    
		      case 'n':    
		        next(); next(); next();    
		        value = null;    
		        break;    
		      default:    
		        if (Character.isDigit(ch) || ch == '-') {    
		          // readValue has already stepped past the first digit or '-', so the iterator is
		          // moved back one place so that readNumber sees that character.
		          current = iterator.previous();    
		          value = readNumber();    
		        }     
		    }    
		    return value;    
	 } 
	 
	private void skipWhitespace() {    
	    while (Character.isWhitespace(current)) {    
	      next();    
	     }    
	  }
	 
	private Object readString() {    
		    buffer.setLength(0);    
		    while (current != '"' && current != CharacterIterator.DONE) {    
		      if (current == '\\') {    
		        next();    
		        if (current == 'u') {    
		          appendChar(readHexEscape());    
		        }    
		        else {    
		          // An escape that is not in the table appends nothing here, and the next pass
		          // appends that character as plain text, so "\q" yields "q".
		          Object value = ESCAPES.get(Character.valueOf(current));    
		          if (value != null) appendChar(((Character)value).charValue());    
		        }    
		      }    
		      else {    
		        advance();    
		      }    
		    }    
		    // Steps past the closing quote so the caller resumes after the string.
		    next();    
		    return buffer.toString();    
	  }
	 
	private char readHexEscape() {    
		    int code = 0;    
		    
		    for (int i = 0; i < 4; i++) {    
		      switch (next()) {    
		        case '0': case '1': case '2': case '3': case '4': case '5':    
		        case '6': case '7': case '8': case '9':    
		          code = (code << 4) + (current - '0');    
		          break;    
		        case 'a': case 'b': case 'c':    
		        case 'd': case 'e': case 'f':    
		          code = (code << 4) + (current - 'a' + 10);    
		          break;    
		        case 'A': case 'B': case 'C':    
		        case 'D': case 'E': case 'F':    
		          code = (code << 4) + (current - 'A' + 10);    
		          break;    
		      }    
		    }    
		    return (char)code;
	}   
	   
	/**
	 * Parses an object, makes a new instance with the no-argument constructor, and calls setX for
	 * each declared field whose name is a key; field "name" uses setName. A String value goes to a
	 * String setter, and a Long is narrowed and passed to an int setter. An empty object or any
	 * exception gives null.
	 */
	public <T> T parseInto(String json,Class<T> clazz){
		
        try {   
			Map<?, ?> map = (Map<?, ?>) parse(json);
			if (map.size() > 0) {
				T result = clazz.newInstance();
				
				Field[] fieldList = clazz.getDeclaredFields();
				for (int i = 0; i < fieldList.length; i++) {
					Field field = fieldList[i];
					field.setAccessible(true);
					String name = field.getName();
					String methodName = name.replaceFirst(name.substring(0,1), name.substring(0,1).toUpperCase()) ;

					if(map.get(name) == null) continue;
					if(map.get(name).getClass().getName().equals("java.lang.String")){
						result.getClass().getMethod("set" + methodName, String.class).invoke(result, map.get(name));
					}
					if(map.get(name).getClass().getName().equals("java.lang.Integer")){
						result.getClass().getMethod("set" + methodName, Integer.class).invoke(result, map.get(name));
					}
					if(map.get(name).getClass().getName().equals("java.lang.Long")){
						result.getClass().getMethod("set" + methodName, int.class).invoke(result,((Long) map.get(name)).intValue());
					}
			}
			return result;
		}	
		}catch (Exception e) {
		}
		return null;
	}
	
	 public Object parse(String json) {    
		    return parseFrom(new StringCharacterIterator(json), MODE_FIRST);    
	  }
	 
	 public Object parseIterator(CharacterIterator iterator) {    
		    return parseFrom(iterator, MODE_NEXT);    
	  }
	 
	 /**
	  * MODE_FIRST starts at the first character, MODE_CURRENT at the iterator's present position,
	  * and MODE_NEXT one step after that position.
	  */
	 public Object parseFrom(CharacterIterator iterator, int mode){    
		    this.iterator = iterator;    
		    switch (mode) {    
		      case MODE_FIRST: current = iterator.first(); break;    
		      case MODE_CURRENT: current = iterator.current(); break;    
		      case MODE_NEXT: current = iterator.next(); break;    
		    }
		    return readValue();
	 }

}
