package hec.io;

import java.io.Serializable;

/**
 * An object whose fields are written and read as text, field by field.
 */
public interface AsciiSerializable extends Serializable
{
}
