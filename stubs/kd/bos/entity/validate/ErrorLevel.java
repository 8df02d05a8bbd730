// Stand-in for the host platform's class.
package kd.bos.entity.validate;

public enum ErrorLevel {
	Error
}
