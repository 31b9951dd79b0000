/*
 * Turns exceptions thrown from controllers into RtnHttp response bodies, with one handler per
 * exception type. Business and system errors keep their own error code, while both kinds of
 * validation failure map to ErrorCode.BAD_REQUEST with a message built from the violations. Every
 * handler logs before it returns.
 */
package com.lordavel.smdh.components.webportal.exception;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.exception.SystemException;
import com.lordavel.smdh.components.webportal.http.RtnHttp;

import java.util.List;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.context.request.WebRequest;

/**
 * 通用异常处理
 *
 */
@ControllerAdvice
public class SmdhExceptionHandler {
    private  Logger logger = LoggerFactory.getLogger(getClass());


    @ExceptionHandler(BusinessException.class)  
    @ResponseBody
    public RtnHttp handleBusinessException(BusinessException ex) {
    	// Logs only the code, without the stack trace that the other handlers record.
    	logger.error(ex.getErrorCode().toString());
        // When the exception carries a message, it is passed along with the code; otherwise only
        // the code is used.
        if (ex.getMsg() != null) {
            return RtnHttp.error(ex.getErrorCode(), ex.getMsg());
        }
        return RtnHttp.error(ex.getErrorCode());
    }
    
    @ExceptionHandler(SystemException.class)
    @ResponseBody
    public  final RtnHttp<?> handleException(SystemException ex, WebRequest request) {
    	logger.error(ex.getErrorCode().toString() ,ex);
        return RtnHttp.error(ex.getErrorCode());
    }

	@ExceptionHandler(ConstraintViolationException.class)
	@ResponseBody
	public  final RtnHttp<?> handleException(ConstraintViolationException ex) {
    	Set<ConstraintViolation<?>> violations = ex.getConstraintViolations();
    	StringBuffer stringBuffer = new StringBuffer();
    	// Messages are joined with no separator, in the set's iteration order.
    	for(ConstraintViolation<?>  violation : violations){
			stringBuffer.append(violation.getMessage());
		}
    	logger.error(ex.getMessage(), ex);
        // Only the joined messages reach the response; the full exception text goes to the log.
        return new RtnHttp<>(ErrorCode.BAD_REQUEST,stringBuffer.toString());
    }

	@ExceptionHandler(MethodArgumentNotValidException.class)
	@ResponseBody
	public  final RtnHttp<?> handleException(MethodArgumentNotValidException ex) {
		BindingResult bindingResult = ex.getBindingResult();
		List<FieldError> errors = bindingResult.getFieldErrors();
		StringBuffer stringBuffer = new StringBuffer();
		// Each entry is the field name directly followed by its message and a semicolon: field
		// name with message must not be blank gives namemust not be blank;.
		for(FieldError fieldError : errors){
			stringBuffer.append(fieldError.getField());
			stringBuffer.append(fieldError.getDefaultMessage()).append(";");
		}
		logger.error(ex.getMessage(), ex);
		return new RtnHttp<>(ErrorCode.BAD_REQUEST,stringBuffer.toString());
	}
}
