package com.dortanex.example.spaces.calculator.rio;

import com.dortanex.example.spaces.calculator.CalculateRequest;
import com.dortanex.example.spaces.calculator.CalculateResponse;
import com.dortanex.example.spaces.calculator.Operand;
import com.dortanex.example.spaces.calculator.Operation;
import com.dortanex.infrastructure.jini.space.LocalSpace;
import com.dortanex.util.creation.contextual.Contextually;

/**
 * Starts {@link CalculatorService} on a local space, as the platform deploys it, and asks it for
 * a calculation as a client would. The system property displayName names the calculator.
 * <p/>
 * Arguments: operation a b
 * 
 */
public class CalculatorExample {

    public static void main(String[] args) throws Exception {
        LocalSpace space = new LocalSpace();
        CalculatorService service = new CalculatorService();
        service.start(space, System.getProperties());

        Operand operandA = new Operand();
        operandA.value = Double.valueOf(args[1]);
        Operand operandB = new Operand();
        operandB.value = Double.valueOf(args[2]);
        space.write(operandA);
        space.write(operandB);

        CalculateRequest request = new CalculateRequest();
        request.operation = Operation.valueOf(args[0]);
        request.operandA_id = operandA.id;
        request.operandB_id = operandB.id;
        space.write(request);
        System.out.println("Wrote " + request);

        CalculateResponse response = (CalculateResponse) space.take(
                Contextually.create(CalculateResponse.class, request), 5000);
        System.out.println(response == null ? "No response came" : response.toString());
        service.stop();
    }
}
